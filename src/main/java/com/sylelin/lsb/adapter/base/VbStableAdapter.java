/*
 * Shows VbItemCell objects in a RecyclerView, diffing each submitted list off the main thread
 * through an AsyncListDiffer that posts the changes to this adapter. A cell's layoutResId is its
 * view type. Lists can be submitted whole, appended, or given as sections keyed by a type id.
 * Sectioned submits rebuild the shown list from keyList and sparseArray, and whole-list submits
 * clear both.
 */
package com.sylelin.lsb.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 *
 * 有异步数据分配的Adapter
 *
 */
public class VbStableAdapter extends RecyclerView.Adapter<VbBaseVH> {
    private AsyncListDiffer<VbItemCell> differ;
    private RecyclerSupport support;
    /**
     * Section keys, kept unique and sorted ascending by submitList.
     */
    private List<Integer> keyList = new ArrayList<>();
    private SparseArray<List<VbItemCell>> sparseArray = new SparseArray<>();

    public VbStableAdapter(RecyclerSupport support) {
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder<>(COMPARATOR).build());
        this.support = support;

    }

    public List<VbItemCell> getCurrentList() {
        return differ.getCurrentList();
    }

    /**
     * Field initializers run before the constructor body, so this is set by the time the differ is
     * built. Two null itemIds count as equal, and areContentsTheSame needs a non-null itemContent
     * on the old cell.
     */
    private DiffUtil.ItemCallback<VbItemCell> COMPARATOR = new DiffUtil.ItemCallback<VbItemCell>() {
        @Override
        public boolean areItemsTheSame(@NonNull VbItemCell oldItem, @NonNull VbItemCell newItem) {
            return oldItem.layoutResId() == newItem.layoutResId() && Objects.equals(oldItem.itemId(), newItem.itemId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull VbItemCell oldItem, @NonNull VbItemCell newItem) {
            return oldItem.itemContent().equals(newItem.itemContent());
        }
    };

    @Override
    public int getItemViewType(int position) {
        return differ.getCurrentList().get(position).layoutResId();
    }

    @NonNull
    @Override
    public VbBaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. The first current cell with that layout builds the
        // holder; if no cell has it, this throws.
        for (VbItemCell itemCell : differ.getCurrentList()) {
            if (viewType == itemCell.layoutResId()) {
                return itemCell.onCreateViewHolder(parent, support);
            }
        }
        throw new IllegalArgumentException("viewType not found");
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull VbBaseVH holder, int position) {

    }

    /**
     * RecyclerView binds through this payloads overload, so it never reaches the overload without
     * payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull VbBaseVH holder, int position, @NonNull List<Object> payloads) {
        holder.bind(differ.getCurrentList().get(position), payloads);
    }


    /**
     * 提交列表类型的数据
     *
     * @param productList
     */
    public void submitList(int typeId, List<VbItemCell> productList) {
        if (!keyList.contains(typeId)) {
            keyList.add(typeId);
        }
        sparseArray.put(typeId, productList);
        List<VbItemCell> itemCells = new ArrayList<>();
        // Sections follow ascending typeId whatever the submit order: submitting type 2 and then
        // type 1 shows the type 1 cells first. Submitting a typeId again replaces its section.
        Collections.sort(keyList);
        for (Integer key : keyList) {
            List<VbItemCell> tempList = sparseArray.get(key);
            // A null section adds nothing.
            tempList = tempList==null ? new ArrayList<>(): tempList;
            itemCells.addAll(tempList);
        }

        differ.submitList(itemCells);
    }


    /**
     * 提交单个类型的数据
     *
     * @param typeId
     * @param productCell
     */
    public void submitList(int typeId, VbItemCell productCell) {
        List<VbItemCell> itemCells = new ArrayList<>();
        itemCells.add(productCell);
        submitList(typeId, itemCells);
    }

    public void submitList(List<VbItemCell> itemCellList) {
        keyList.clear();
        sparseArray.clear();
        // A fresh copy is passed because AsyncListDiffer ignores a list that is the same instance
        // it already holds.
        List<VbItemCell> newList = new ArrayList<>();
        newList.addAll(itemCellList);
        differ.submitList(newList);
    }

    public void submitList(int typeId, List<VbItemCell> productCellList, boolean clear) {
        // With clear set, every other section is dropped before this one is stored.
        if (clear) {
            keyList.clear();
            sparseArray.clear();
        }
        submitList(typeId, productCellList);
    }


    /**
     * Shows only this cell and leaves the sections intact, so the next sectioned submit brings
     * them back.
     */
    public void submitItemCell(VbItemCell itemCell) {
        List<VbItemCell> itemCells = new ArrayList<>();
        itemCells.add(itemCell);
        differ.submitList(itemCells);
    }

    /**
     * Appends to what is shown. The new cells join no section, so a later sectioned submit drops
     * them.
     */
    public void submitMoreList(List<VbItemCell> cells) {
        ArrayList<VbItemCell> cellList = new ArrayList<>();
        cellList.addAll(differ.getCurrentList());
        cellList.addAll(cells);
        differ.submitList(cellList);
    }

    public VbItemCell getItem(int position) {
        return getCurrentList().get(position);
    }


}
