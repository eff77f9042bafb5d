/*
 * Binds AlbumItem values to album rows for a list widget, with item storage and counting inherited
 * from ItemListAdapter. getView inflates list_item_gallery_album only when no recycled row is
 * offered, caches its three child views in an AlbumViewHolder stored as the row's tag, then fills
 * in the name, the count and a center-cropped image loaded by Glide.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import max.popup.player.circle.R;

public class AlbumAdapter extends ItemListAdapter<AlbumItem> {

    private Context context;

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder viewHolder=null;
        if (convertView == null) {
            // inflate the layout
            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder=new AlbumViewHolder();
            convertView = inflater.inflate(R.layout.list_item_gallery_album, null);
            viewHolder.nameView=((TextView)convertView.findViewById(R.id.list_gallery_album_tv_albumname));
            viewHolder.countView=((TextView)convertView.findViewById(R.id.list_gallery_album_tv_count));
            viewHolder.imageView=(ImageView)convertView.findViewById(R.id.list_gallary_album_image);
        }else {
            // A recycled row carries the holder stored by setTag on its earlier pass, so the
            // findViewById lookups run only for fresh rows.
            viewHolder=(AlbumViewHolder)convertView.getTag();
        }
        AlbumItem item=getItem(position);
        viewHolder.nameView.setText(item.getName());
        // The count is turned into a string first because setText with an int would treat it as a
        // resource id.
        viewHolder.countView.setText(String.valueOf(item.getCount()));

        Glide.with(convertView.getContext()).load(item.getImagePath()).centerCrop().into(viewHolder.imageView);
        convertView.setTag(viewHolder);
        return convertView;
    }

    class AlbumViewHolder {

        private ImageView imageView;
        private TextView nameView;
        private TextView countView;
    }
}
