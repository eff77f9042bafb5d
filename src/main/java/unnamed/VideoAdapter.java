/*
 * Shows VideoItem values as thumbnail rows with a duration label. setItems sorts the list newest
 * first before handing it to ItemListAdapter. getView reuses rows through a VideoViewHolder kept
 * in the view tag, loads the thumbnail with Glide, and reads the duration through one
 * MediaMetadataRetriever shared by all rows. Each bind therefore opens the file's metadata on the
 * calling thread.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.Glide;

import max.popup.player.circle.R;

public class VideoAdapter extends ItemListAdapter<VideoItem> {

    private static final String TAG = VideoAdapter.class.getSimpleName();
    public Set<Object> selected = new HashSet<>();

    private Context context;
    private boolean durationEnabled = true;
    /**
     * One retriever is reused for every row; setDataSource points it at the new file on each call.
     */
    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public VideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder viewHolder=null;
        if (convertView == null) {
            // inflate the layout
            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder=new VideoViewHolder();
            convertView = inflater.inflate(R.layout.list_item_gallery, parent, false);
            viewHolder.thumbnail=(ImageView)convertView.findViewById(R.id.imgThumbnail);
            viewHolder.durationView=(TextView)convertView.findViewById(R.id.txtDuration);
        }else {
            viewHolder=(VideoViewHolder)convertView.getTag();
        }
        // The thumbnail's view id is overwritten with the row position on every bind; the holder
        // keeps the reference, so the imgThumbnail lookup happens only at inflate time.
        viewHolder.thumbnail.setId(position);
        viewHolder.item = getItem(position);

        Glide.with(convertView.getContext()).load(viewHolder.item.getPath()).centerCrop().into(viewHolder.thumbnail);
        viewHolder.durationView.setText(getVideoDuration(viewHolder.item.getPath(), retriever));
        // return the view
        convertView.setTag(viewHolder);
        return convertView;
    }

    public static String getVideoDuration(String path, MediaMetadataRetriever retriever) {
        try {
            retriever.setDataSource(path);

            String time =null;
            try{
                Log.e("file", path);
                time= retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            }catch(Exception e){
                Log.e("getDurationMark",e.toString());
            }

            // A missing or empty duration becomes "0", which formats as "00:00"; only parse
            // failures and setDataSource errors reach the outer catch and give "?:??".
            if (time==null)
                time="0";
            else if (time.isEmpty())
                time="0";

            int timeInmillisec = Integer.parseInt(time);
            // For example, 3,725,000 ms becomes 3725 s, which is 1 hour, 2 minutes and 5 seconds
            // and prints as "1:02:05"; unlike TimeFormatter, minutes are padded to two digits.
            timeInmillisec = timeInmillisec / 1000;
            int hours = timeInmillisec / 3600;
            int minutes = (timeInmillisec % 3600) / 60;
            int secs = timeInmillisec % 60;
            StringBuilder builder = new StringBuilder();
            if (hours > 0) {
                builder.append(hours);
                builder.append(":");
            }
            if (minutes < 10) {
                builder.append("0");
                builder.append(minutes);
            } else {
                builder.append(minutes);
            }
            builder.append(":");

            if (secs < 10) {
                builder.append("0");
                builder.append(secs);
            } else {
                builder.append(secs);
            }

            return builder.toString();

        } catch (Exception e) {
            // if fail
            Log.e("getDurationMark",e.toString());
            return "?:??";
        }
    }


    @Override
    public void setItems(List<VideoItem> items) {
        // The sort runs in place on the caller's list, in VideoItem's newest-first order, before
        // the base class copies the elements into its own list.
        if (items!=null)
            Collections.sort(items);
        super.setItems(items);
    }

    public static class VideoViewHolder {

        public ImageView thumbnail;
        public TextView durationView;
        public VideoItem item;
    }
}
