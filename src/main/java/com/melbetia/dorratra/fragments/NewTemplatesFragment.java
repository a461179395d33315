/*
 * loadTemplates reads a JSON string holding main_count and a cat_name array and turns each entry
 * into a CatName. It stores these and the count in the shared TemplateModel.INSTANCE, then builds
 * one NewTemplateModel per category for a TemplateAdapter. onCreateView checks eight views and
 * keeps the two RecyclerViews in the binding. onViewCreated makes the fragment the billing
 * listener, prepares rvSubCategory, loads the templates and posts a delayed d0_2 task.
 * loadTemplates relies on recyclerView and adManager, so it must follow that setup.
 */
package com.melbetia.dorratra.fragments;

import com.melbetia.dorratra.R;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.melbetia.dorratra.model.CatName;
import com.melbetia.dorratra.model.NewTemplateModel;
import com.melbetia.dorratra.model.TemplateModel;
import com.google.gson.Gson;

import androidx.activity.result.contract.ActivityResultContracts;

import app.adapters.TemplateAdapter;

import java.util.ArrayList;
import java.util.Map;

import prefs.PrefManager;

import n2.NewTemplatesFragmentBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

import nodes.NodeConverter;

// Fragment that displays the template categories.
public final class NewTemplatesFragment extends Fragment implements PurchaseListener {
    public Context context;
    public NewTemplatesFragmentBinding binding;
    /**
     * Built once with the argument 11 and shared by every TemplateAdapter created in
     * loadTemplates.
     */
    public final PrefManager helper;
    /**
     * Assigned in onViewCreated just before loadTemplates; calling loadTemplates earlier would
     * hand the adapter a null manager.
     */
    public BillingManager adManager;
    /**
     * Comes from binding.rvSubCategory in onViewCreated; before that, loadTemplates fails on it
     * and ends in its catch block.
     */
    public RecyclerView recyclerView;
    /**
     * Holds CatName entries; cleared at the start of each load and then passed to
     * TemplateModel.INSTANCE.
     */
    public final ArrayList catNames;  // List of categories for templates.
    public final ArrayList templates; // List of templates to display.

    /**
     * Two launchers are registered here. Neither launcher is kept.
     */
    public NewTemplatesFragment() {
        // Registering activity result handlers
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        // Both registrations sit in the constructor because AndroidX only accepts
        // registerForActivityResult before the fragment is created.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        // Initializing helper and data structures
        helper = new PrefManager(11);
        catNames = new ArrayList<>();
        templates = new ArrayList();
    }

    // Fragment attachment to the context
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        Activity activity = (Activity) context;
    }

    // Fragment lifecycle method
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    // Fragment view creation
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        View viewRoot = inflater.inflate(R.layout.fragment_new_templates, container, false);

        // Binding the views
        int id = R.id.actionBarLayout;
        // id advances before each lookup, so when a check fails it names the first missing view;
        // if nestedScrollTemplates is absent, id ends as R.id.nestedScrollTemplates and the
        // NullPointerException below reports that resource name.
        if ((RelativeLayout) d_2.l(id, viewRoot) != null) {
            id = R.id.categoryHeader;
            if ((RelativeLayout) d_2.l(id, viewRoot) != null) {
                id = R.id.categoryHeaderText;
                if ((TextView) d_2.l(id, viewRoot) != null) {
                    id = R.id.adLayout;
                    if ((LinearLayout) d_2.l(id, viewRoot) != null) {
                        id = R.id.rvSubCategory;
                        RecyclerView rvSubCategory = (RecyclerView) d_2.l(id, viewRoot);
                        if (rvSubCategory != null) {
                            id = R.id.nestedScrollTemplates;
                            if ((NestedScrollView) d_2.l(id, viewRoot) != null) {
                                id = R.id.templatesCategoryRv;
                                RecyclerView templatesCategoryRv = (RecyclerView) d_2.l(id, viewRoot);
                                if (templatesCategoryRv != null) {
                                    id = R.id.templatesTitle;
                                    if ((TextView) d_2.l(id, viewRoot) != null) {
                                        // Setup the binding object
                                        RelativeLayout root = (RelativeLayout) viewRoot;
                                        // Only the root and the two RecyclerViews are kept; the
                                        // root must be a RelativeLayout or the cast above throws
                                        // ClassCastException.
                                        this.binding = new NewTemplatesFragmentBinding(root, rvSubCategory, templatesCategoryRv);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Throw exception if a required view is missing
        String resName = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    // Called after the view is created to initialize views and load templates
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Register this fragment with the Billing Manager
        adManager = BillingManager.INSTANCE;
        BillingManager.listener = this;
        BillingManager.initialize(context);

        PrefManager.init(context);

        // Set up the Recycler View to display templates
        recyclerView = binding.rvSubCategory;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // unreversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setHasFixedSize(true);

        // Load the templates into the Recycler View
        loadTemplates(context);

        // Run the delayed task after two seconds
        Handler handler = new Handler();
        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // the d0_2 task built from this fragment and 21 runs there about 2000 ms later.
        handler.postDelayed(new d0_2(this, 21), 2000L);
    }

    // Loads the template categories from JSON and shows them in the Recycler View
    public final void loadTemplates(Context ctx) {
        try {
            // Clear existing categories and templates before loading new ones
            catNames.clear();
            // Both lists are cleared first so a repeated call starts fresh instead of appending a
            // second copy of every category.
            templates.clear();

            // Initialize Gson and read the templates JSON from one of two sources
            Gson gson = new Gson();
            String str;
            // The JSON text comes from c_2.b when NodeConverter.isEnabled(ctx) is true, otherwise
            // from c_2.o.
            if (NodeConverter.isEnabled(ctx)) {
                str = c_2.b(ctx);
            } else {
                str = c_2.o(ctx);
            }

            // Parse the JSON
            JSONObject json;
            // An empty string makes the JSONObject constructor throw JSONException, which the
            // catch below absorbs, so no adapter is set.
            if (str == null || TextUtils.isEmpty(str)) {
                json = new JSONObject(str);
            } else {
                json = new JSONObject(str);
            }

            // getString converts a numeric main_count to text, so both 12 and "12" pass here; a
            // missing key throws JSONException.
            String mainCount = json.getString("main_count");

            // Parse the category data
            ArrayList carArray = new ArrayList();
            // Each cat_name element must be an object with name, value and total_item; one missing
            // key throws and stops the load, leaving catNames with only the entries read before it
            // and templates empty.
            JSONArray cat = json.getJSONArray("cat_name");
            int catCount = cat.length();

            // Process the categories
            for (int i = 0; i < catCount; i++) {
                String name = cat.getJSONObject(i).getString("name");
                String value = cat.getJSONObject(i).getString("value");
                String totalItem = cat.getJSONObject(i).getString("total_item");
                Log.e("error", "tati " + name);
                catNames.add(new CatName(name, value, totalItem));
            }

            // Update the template model with the parsed data
            TemplateModel model = TemplateModel.INSTANCE;
            // A non-integer main_count such as 12a throws NumberFormatException here, after
            // catNames is already filled; the catch leaves TemplateModel unchanged and no adapter
            // set.
            int parsedMainCount = Integer.parseInt(mainCount);
            model.setMainCount(parsedMainCount);
            // TemplateModel.INSTANCE is a shared singleton, so other code reading it sees these
            // categories and this count.
            model.setCatName(catNames);

            // Process the templates and categories for the UI
            ArrayList categoryNames = model.getCatName();
            // The list is read back from the singleton; the else branch runs only when it reports
            // null or no entries, and then parses the same string again with Gson.
            if (categoryNames != null && categoryNames.size() > 0) {
                int size = categoryNames.size();
                for (int index = 0; index < size; index++) {
                    Object jsonObject = categoryNames.get(index);
                    String categoryName2 = ((CatName) jsonObject).getName();
                    if ("BlackFriday".equals(categoryName2)) {
                        categoryName2 = "BlackFriday";
                    }
                    jsonObject = categoryNames.get(index);
                    String totalItem = ((CatName) jsonObject).getTotalItem();
                    // total_item must be an integer string: 24 gives 24, while an empty or
                    // non-numeric value throws and ends the load with templates partly filled and
                    // no adapter.
                    int count = Integer.parseInt(totalItem);
                    jsonObject = categoryNames.get(index);
                    String catValue = ((CatName) jsonObject).getValue();
                    // The loop index becomes the category position, so categories A and B produce
                    // entries with positions 0 and 1 in cat_name order.
                    templates.add(new NewTemplateModel(categoryName2, index, count, catValue));
                }
            } else {
                // Gson fills a fresh TemplateModel from str rather than the singleton; a str that
                // Gson cannot parse throws into the catch.
                ArrayList templateCategoryName = gson.fromJson(str, TemplateModel.class).getCatName();
                if (templateCategoryName != null && templateCategoryName.size() > 0) {
                    int size = templateCategoryName.size();
                    for (int index = 0; index < size; index++) {
                        Object jsonObject = templateCategoryName.get(index);
                        String catName = ((CatName) jsonObject).getName();
                        if ("BlackFriday".equals(catName)) {
                            catName = "BlackFriday";
                        }
                        jsonObject = templateCategoryName.get(index);
                        String totalItem = ((CatName) jsonObject).getTotalItem();
                        int count = Integer.parseInt(totalItem);
                        jsonObject = templateCategoryName.get(index);
                        String catValue = ((CatName) jsonObject).getValue();
                        templates.add(new NewTemplateModel(catName, index, count, catValue));
                    }
                }
            }
            // A new adapter is built on each call, taking templates, the context, the billing
            // manager and helper.
            TemplateAdapter adapter = new TemplateAdapter(templates, ctx, adManager, helper);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // Any parsing or setup error is only printed; the list keeps whatever adapter it had
            // before.
            e.printStackTrace();
        }
    }

    /**
     * PurchaseListener requires these callbacks; none of them reacts to billing events here.
     */
    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onSkuDetailsLoaded(Map skuMap) {

    }

    @Override
    public final void onProductDetailsLoaded(Map skuMap) {

    }

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

    }
}
