/*
 * Builds a background picker made of a horizontal strip of categories and a three-column grid of
 * backgrounds. onCreateView inflates the layout and stores both lists in binding. onViewCreated
 * then sets up the strip and reads a category JSON, either from external storage or from the
 * bundled raw resource. It sizes the grid from that JSON's "main_count" value. onAttach must run
 * first, because every later step reads the context it stores.
 */
package app.dorratra.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundAdapter;
import app.dorratra.util.EditorUtils;

import callbacks.CategoryClickListener;

import com.melbetia.dorratra.R;
import databinding.FragmentBackgroundsBinding;

import helpers.ItemCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;

import org.json.JSONObject;

import androidx.fragment.app.Fragment;

import paths.PathUtils;

public final class BackgroundsFragment extends Fragment {
    /**
     * Set in onAttach and required to be non-null by every step of onViewCreated.
     */
    public Context context;
    public FragmentBackgroundsBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException on attach.
        Activity activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_backgrounds, container, false);
        // missingId follows the lookup being attempted, so the exception names the view that was
        // absent: if backgroundCategories is found but backgroundsArea is not, the message names
        // backgroundsArea.
        int missingId = R.id.backgroundCategories;
        RecyclerView categories = (RecyclerView) com.bumptech.glide.d_2.l(R.id.backgroundCategories, view);
        if (categories != null) {
            missingId = R.id.backgroundsArea;
            RecyclerView area = (RecyclerView) com.bumptech.glide.d_2.l(R.id.backgroundsArea, view);
            if (area != null) {
                // The inflated root must be a RelativeLayout; the binding keeps it together with
                // both lists.
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new FragmentBackgroundsBinding(root, categories, area);
                return root;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            FragmentBackgroundsBinding binding = this.binding;
            String json = null;
            // binding is assigned only in onCreateView, after both views are found. Reaching this point
            // without it throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView backgroundsArea = binding.backgroundsArea;
            Intrinsics.checkNotNullExpressionValue(backgroundsArea, "backgroundsArea");
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView backgroundCategories = binding.backgroundCategories;
            Intrinsics.checkNotNullExpressionValue(backgroundCategories, "backgroundCategories");
            backgroundCategories.setHasFixedSize(true);
            Intrinsics.checkNotNull(this.context);
            // Orientation 0 is RecyclerView's horizontal constant, and false means not reversed,
            // so categories scroll sideways from the start edge.
            backgroundCategories.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            ItemCallback itemCallback = new ItemCallback(6);
            BackgroundAdapter categoryAdapter = new BackgroundAdapter(1);
            // The category adapter is configured field by field after construction: its context,
            // its click callback and an initially empty item list.
            categoryAdapter.context = context;
            categoryAdapter.callback = itemCallback;
            categoryAdapter.items = new ArrayList<>();
            backgroundCategories.setAdapter(categoryAdapter);
            // From API 29 the file lives under the app-specific external directory "dorratra";
            // older versions use the root of shared external storage. Example: on API 28 with root
            // /storage/emulated/0 the path is /storage/emulated/0/.dorratra/bg_cat.json.
            int sdkInt = Build.VERSION.SDK_INT;
            String path;
            if (sdkInt >= 29) {
                context = this.context;
                Intrinsics.checkNotNull(context);
                path = context.getExternalFilesDir("dorratra") + "/.dorratra/bg_cat.json";
            } else {
                path = PathUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/.dorratra/bg_cat.json");
            }

            // Prefer the stored category list; fall back to the bundled copy.
            if (new File(path).exists()) {
                context = this.context;
                Intrinsics.checkNotNull(context);
                try {
                    String content;
                    // The read recomputes the same path as the existence check, split on the same
                    // API level.
                    if (sdkInt >= 29) {
                        File externalFilesDir = context.getExternalFilesDir("dorratra");
                        Intrinsics.checkNotNull(externalFilesDir);
                        String filePath = externalFilesDir.getAbsolutePath() + "/.dorratra/bg_cat.json";
                        File file = new File(filePath);
                        FileReader fileReader = new FileReader(file);
                        new BufferedReader(fileReader).close();
                        FileReader fileReader1 = new FileReader(file);
                        BufferedReader reader = new BufferedReader(fileReader1);
                        StringBuilder builder = new StringBuilder();

                        // Lines are concatenated without their line terminators before parsing.
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            builder.append(line);
                        }

                        reader.close();
                        content = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
                    } else {
                        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/.dorratra/bg_cat.json";
                        File file = new File(filePath);
                        FileReader fileReader = new FileReader(file);
                        new BufferedReader(fileReader).close();
                        FileReader fileReader1 = new FileReader(file);
                        BufferedReader reader = new BufferedReader(fileReader1);
                        StringBuilder builder = new StringBuilder();

                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            builder.append(line);
                        }

                        reader.close();
                        content = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
                    }

                    json = content;
                } catch (Exception e) {
                    // A read failure is only printed; json then stays null and the checkNotNull
                    // before parsing throws.
                    e.printStackTrace();
                }
            } else {
                context = this.context;
                Intrinsics.checkNotNull(context);

                try {
                    InputStream stream = context.getResources().openRawResource(R.raw.bg_cat);
                    Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
                    StringWriter writer = new StringWriter();
                    // The raw copy is decoded as UTF-8 in 1024-char chunks; write uses the count
                    // from each read, so a short final chunk adds only its valid chars.
                    char[] buffer = new char[1024];

                    try {
                        InputStreamReader streamReader = new InputStreamReader(stream, "UTF-8");
                        Reader reader = new BufferedReader(streamReader);
                        while (true) {
                            int read = reader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            writer.write(buffer, 0, read);
                        }
                    } catch (Throwable t) {
                        // On a read failure the stream is closed with the throwable passed along,
                        // then the error is rethrown to the outer catch, which prints it.
                        EditorUtils.closeWithSuppressed(stream, t);
                        throw t;
                    }

                    EditorUtils.closeWithSuppressed(stream, null);
                    json = writer.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Intrinsics.checkNotNull(json);
            // main_count is stored as a string and parsed below: "120" yields 120 grid cells,
            // which is 40 rows at three columns. A missing key throws JSONException and a
            // non-numeric value throws NumberFormatException.
            String mainCount = new JSONObject(json).getString("main_count");
            backgroundsArea.setHasFixedSize(true);
            backgroundsArea.setLayoutManager(new GridLayoutManager(this.context, 3));
            context = this.context;
            Intrinsics.checkNotNull(context);
            // Clicks in the grid go to a CategoryClickListener that holds this fragment.
            CategoryClickListener listener = new CategoryClickListener(this, 23);
            Intrinsics.checkNotNull(mainCount);
            int itemCount = Integer.parseInt(mainCount);
            BackgroundAdapter backgroundAdapter = new BackgroundAdapter(0);
            backgroundAdapter.context = context;
            backgroundAdapter.callback = listener;
            // The grid adapter is given only a cell count, not an item list.
            backgroundAdapter.itemCount = itemCount;
            backgroundsArea.setAdapter(backgroundAdapter);
        } catch (Throwable t) {
            // Any Throwable, including checked IOException and JSONException, leaves onViewCreated
            // unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The cast to the type variable is erased at runtime, so the original throwable is thrown as
     * is, checked or not, without wrapping. The RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
