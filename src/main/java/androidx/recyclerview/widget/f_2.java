package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * The app's base for RecyclerView adapters: a() is the item count, b() the item id, c() the view
 * type, f() binds a row and g() creates one; d() redraws every row. RecyclerView calls the real
 * Adapter methods, which hand on to these.
 */
public abstract class f_2 extends RecyclerView.Adapter<l_2> {

    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public abstract void f(l_2 holder, int position);

    public abstract l_2 g(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(l_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final l_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }
}
