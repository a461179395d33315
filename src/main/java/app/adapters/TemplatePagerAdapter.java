/*
 * Keeps a ViewPager's pages as fragments in the given FragmentManager, one per category:
 * GalleryFragment in mode 0, ShapeGridFragment in mode 1. Between startUpdate and finishUpdate,
 * instantiateItem, destroyItem and setPrimaryItem queue their work on one shared
 * FragmentTransaction, which finishUpdate commits at once and clears. Pages are found again by a
 * tag made from the container id and the position. A removed page is detached rather than removed
 * so it can be attached again. The titles, labels and totals fields change type with mode, and
 * every read casts them to match.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import app.dorratra.ui.GalleryFragment;
import app.dorratra.ui.ShapeGridFragment;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter that creates one fragment per template category.
 * Mode 0 reads titles, names and item counts from lists; mode 1 reads item counts
 * from a list and titles and names from arrays.
 */
public final class TemplatePagerAdapter extends PagerAdapter {
    /**
     * Mode 0 holds page titles as Strings; mode 1 holds item counts as Numbers. Its size is the
     * page count only in mode 0.
     */
    public ArrayList titles;
    public final FragmentManager fragmentManager;
    /**
     * Opened lazily by whichever call needs it first and set back to null by finishUpdate.
     */
    public FragmentTransaction transaction = null;
    /**
     * The page set by setPrimaryItem; null before that and after that fragment is destroyed.
     */
    public Fragment currentFragment = null;
    /**
     * 0 from every constructor, so the setMaxLifecycle branches are not taken and visibility goes
     * through setUserVisibleHint.
     */
    public final int behavior;
    /**
     * True only while finishUpdate is committing, so a nested finishUpdate does not commit the
     * same transaction again.
     */
    public boolean inTransaction;
    /**
     * Mode 0 holds an ArrayList of s3 names; mode 1 holds a String[] of titles, whose length is
     * the page count.
     */
    public Object labels;
    /**
     * Mode 0 holds an ArrayList of item counts as Numbers; mode 1 holds a String[] of names passed
     * on as s3Name.
     */
    public Object totals;
    /**
     * Left at 0 by the one-argument constructor, which also leaves the collections null; any value
     * other than 0 selects the array layout.
     */
    public int mode;

    public TemplatePagerAdapter(FragmentManager supportFManager, ArrayList list, Context context, String[] categoryNames,
                                String[] jsonNames) {
        this(supportFManager);
        this.mode = 1;
        this.titles = list;
        this.labels = categoryNames;
        this.totals = jsonNames;
    }

    public TemplatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.behavior = 0;
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; without an id the fragment tags and transaction.add have no container
        // to name.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final Fragment instantiateItem(ViewGroup container, int position) {
        FragmentManager manager = this.fragmentManager;
        if (this.transaction == null) {
            this.transaction = manager.beginTransaction();
        }

        long itemId = position;
        // Fragments are tagged by container id and position so they can be found again
        String tag = "android:switcher:" + container.getId() + ":" + itemId;
        // Example: position 3 in a container with id 42 looks for android:switcher:42:3. A
        // fragment detached earlier is found and reattached with its state; otherwise a new one is
        // made and added under that tag.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            this.transaction.attach(fragment);
        } else {
            fragment = this.createFragment(position);
            this.transaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }

        // Every page other than the primary one starts hidden from the menu and marked not
        // visible; setPrimaryItem turns these on for the primary page.
        if (fragment != this.currentFragment) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    public final Fragment createFragment(final int position) {
        switch (this.mode) {
            case 0: {
                new GalleryFragment();
                // All three lists are read at the same position, so each must have at least
                // titles.size() entries. A shorter one throws IndexOutOfBoundsException, and a
                // wrong element type throws ClassCastException.
                String title = (String) this.titles.get(position);
                String s3Name = (String) ((ArrayList) this.labels).get(position);
                int total = ((Number) ((ArrayList) this.totals).get(position)).intValue();
                Fragment fragment = new GalleryFragment();
                Bundle bundle = new Bundle();
                // someInt carries the position and is set only in mode 0.
                bundle.putInt("someInt", position);
                bundle.putString("title", title);
                bundle.putString("s3Name", s3Name);
                bundle.putInt("total_item", total);
                fragment.setArguments(bundle);

                return fragment;
            }
            default: {
                new ShapeGridFragment();
                // Here titles and totals must cover every position below labels.length, the page
                // count, and titles entries must be Numbers.
                int total = ((Number) this.titles.get(position)).intValue();
                String title = ((String[]) this.labels)[position];
                String category = ((String[]) this.totals)[position];
                Fragment fragment = new ShapeGridFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("total_item", total);
                bundle.putString("title", title);
                bundle.putString("s3Name", category);
                fragment.setArguments(bundle);

                return fragment;
            }
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }

        // A fragment owned by another manager cannot go into this transaction: detach refuses it
        // before the op is queued.
        this.transaction.detach(fragment);
        // Clearing it keeps setPrimaryItem from changing the menu or visibility of a fragment that
        // is no longer shown.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment current = this.currentFragment;
        // Nothing happens when the same fragment is made primary again.
        if (fragment != current) {
            FragmentManager manager = this.fragmentManager;
            int behavior = this.behavior;
            if (current != null) {
                current.setMenuVisibility(false);
                if (behavior == 1) {
                    if (this.transaction == null) {
                        this.transaction = manager.beginTransaction();
                    }

                    this.transaction.setMaxLifecycle(this.currentFragment, Lifecycle.State.STARTED);
                } else {
                    this.currentFragment.setUserVisibleHint(false);
                }
            }

            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (this.transaction == null) {
                    this.transaction = manager.beginTransaction();
                }

                this.transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }

            this.currentFragment = fragment;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        // commitNowAllowingStateLoss applies the queued attach, add and detach operations at once,
        // even after the manager's state was saved, so those changes can be lost on restore.
        FragmentTransaction record = this.transaction;
        if (record != null) {
            // A nested call during the commit skips committing but still clears the field below;
            // finally resets the flag even when the commit throws.
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    record.commitNowAllowingStateLoss();
                } finally {
                    this.inTransaction = false;
                }
            }

            this.transaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page's view is its fragment's root view, so this is false until the fragment has
        // created it.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final Parcelable saveState() {
        // The adapter saves nothing of its own, and restoreState ignores whatever it is given.
        return null;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        CharSequence result;
        // Mode 0 takes titles from the titles list, mode 1 from the labels array.
        switch (this.mode) {
            case 0:
                result = (CharSequence) this.titles.get(position);
                break;
            default:
                return ((String[]) this.labels)[position];
        }
        return result;
    }

    public TemplatePagerAdapter(FragmentManager supportFManager, Context context, ArrayList list, ArrayList list2,
                                ArrayList list3) {
        this(supportFManager);
        this.mode = 0;
        this.titles = list;
        this.labels = list2;
        this.totals = list3;
    }

    @Override
    public final int getCount() {
        int result;
        // Mode 0 counts titles entries and mode 1 counts labels entries; the other collections
        // must be at least this long.
        switch (this.mode) {
            case 0:
                result = this.titles.size();
                break;
            default:
                return ((String[]) this.labels).length;
        }
        return result;
    }
}
