/*
 * Adds item click and long-click callbacks to a RecyclerView without touching its adapter. from
 * keeps one instance per RecyclerView by storing it as a view tag. The instance listens for child
 * attach events and puts its shared listeners on each child as it attaches, and those listeners
 * map the tapped child back to its adapter position before calling the registered callback. Since
 * the attach listener checks for a callback only at attach time, a callback set after children are
 * on screen reaches only children that attach later.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import max.popup.player.circle.R;

public class ItemClickSupport {
        private final RecyclerView recyclerView;
        private OnItemClickListener itemClickListener;
        private OnItemLongClickListener itemLongClickListener;

        private View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                    // getAdapterPosition reflects pending adapter changes, and during such an
                    // update it can report RecyclerView.NO_POSITION.
                    itemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), v);
                }
            }
        };

        private View.OnLongClickListener longClickListener=new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                    return itemLongClickListener.onItemLongClick(recyclerView, holder.getAdapterPosition(), v);
                }
                // Returning false leaves the long press unconsumed, so the view's normal handling
                // goes on.
                return false;
            }
        };

        private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (itemClickListener != null) {
                    view.setOnClickListener(clickListener);
                }
                if (itemLongClickListener != null) {
                    view.setOnLongClickListener(longClickListener);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        };

    private ItemClickSupport(RecyclerView recyclerView){
        this.recyclerView=recyclerView;
        // The tag under item_click_support is what lets from find this instance again instead of
        // registering a second attach listener.
        this.recyclerView.setTag(R.id.item_click_support,this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);

    }

    public static ItemClickSupport from(RecyclerView view){
         ItemClickSupport support=(ItemClickSupport) view.getTag(R.id.item_click_support);
         if (support==null)
             support=new ItemClickSupport(view);
         return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener){
         itemClickListener=listener;
        return this;
    }

    public  interface OnItemClickListener{
        void onItemClick(RecyclerView recyclerView,int position, View view);
    }

    public  interface OnItemLongClickListener{
        boolean onItemLongClick(RecyclerView recyclerView,int position, View view);
    }
}
