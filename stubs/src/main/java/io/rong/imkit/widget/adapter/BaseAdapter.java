// Stand-in for the RongCloud IMKit SDK (not served): RecyclerView adapter of a kit list; each item is
// drawn by the first provider that claims it (items no provider claims are left out).
package io.rong.imkit.widget.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final List<? extends IViewProvider<T>> providers;
    private final IViewProviderListener<T> listener;
    private final List<T> items = new ArrayList<>();

    public BaseAdapter(List<? extends IViewProvider<T>> providers, IViewProviderListener<T> listener) {
        this.providers = providers;
        this.listener = listener;
    }

    public void setDataCollection(List<T> data) {
        items.clear();
        for (T item : data) if (providerIndex(item) >= 0) items.add(item);
        notifyDataSetChanged();
    }

    public List<T> getData() { return items; }

    private int providerIndex(T item) {
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(item)) return i;
        return -1;
    }

    @Override
    public int getItemViewType(int position) { return providerIndex(items.get(position)); }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return providers.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        providers.get(getItemViewType(position)).bindViewHolder(holder, items.get(position), position, items, listener);
    }

    @Override
    public int getItemCount() { return items.size(); }
}
