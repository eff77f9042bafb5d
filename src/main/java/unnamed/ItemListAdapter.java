/*
 * Base list adapter keeping its rows in a public ArrayList; subclasses supply getView, while this
 * class replaces, appends or prepends items and answers count, lookup and id queries.
 */
package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter {


    public ItemListAdapter(){
    }

    public  List<T>items = new ArrayList<>();

    public void setItems(List<T> items){
        updateItems(items,true,false);
    }


    /**
     * clear empties the list first, and addBegin inserts the batch at index 0 in its own order; a
     * null batch adds nothing but still notifies, so setItems(null) leaves the list empty.
     */
    public void updateItems(List<T> items,Boolean clear,Boolean addBegin)
    {
        if (clear)
            this.items.clear();
        if (items != null) {
            if (addBegin){
                this.items.addAll(0,items);
            }else
                this.items.addAll(items);

        }
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return getCount()==0;
    }

    @Override
    public T getItem(int position) {
        if (position>=0 && position <getCount())
            return items.get(position);
        else return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
