/*
 * Shows sections of Tab2Model entries. Each section is bound to a row with its type as the heading
 * and a nested four-column grid of its datas. Taps on a nested tile go to the Tab2ClickListener
 * set on this adapter.
 */
package food.qokgq.cook.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import food.qokgq.cook.R;
import food.qokgq.cook.entity.Tab2Model;
import food.qokgq.cook.util.Tab2ClickListener;

import java.util.List;

/**
 * One section a Tab2Model: its type over a grid of its tiles (icon and title). A tap on a tile
 * reports that tile.
 */
public class Tab2Adapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    /**
     * May stay null, in which case taps are ignored. It is read at tap time, so setting it after
     * binding still works.
     */
    private Tab2ClickListener tab2ClickListener;

    public Tab2Adapter(List<Tab2Model> data) {
        super(R.layout.item_tab2, data);
    }

    public void setTab2ClickListener(Tab2ClickListener listener) {
        this.tab2ClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab2Model item) {
        holder.setText(R.id.title, item.type);
        // A new tile adapter and layout manager are made on every bind, so a recycled row always
        // shows its current section.
        TileAdapter tiles = new TileAdapter(item.datas);
        tiles.setOnItemClickListener((adapter, view, position) -> {
            if (tab2ClickListener != null) {
                // Reports the tile's own model, not the section it belongs to.
                tab2ClickListener.onTabSelected(tiles.getItem(position));
            }
        });
        RecyclerView list = holder.getView(R.id.list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(tiles);
    }

    private static class TileAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
        TileAdapter(List<Tab2Model> data) {
            super(R.layout.item_tab2_tile, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Tab2Model item) {
            // img is used as a drawable resource id.
            holder.setImageResource(R.id.icon, item.img);
            holder.setText(R.id.title, item.title);
        }
    }
}
