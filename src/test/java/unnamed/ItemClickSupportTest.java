/*
 * Checks that ItemClickSupport reports a tap on a RecyclerView child through its listener, with
 * that child's adapter position. The list is built in code with five text rows and is attached to
 * an activity before the tap.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItemClickSupportTest {

    @Test
    public void clickOnChildReportsItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        final List<Integer> clicked = new ArrayList<>();
        ItemClickSupport support = ItemClickSupport.from(list).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, int position, View view) {
                clicked.add(position);
            }
        });
        // A second from() gives the same helper, so no second attach listener is added.
        assertSame(support, ItemClickSupport.from(list));
        activity.setContentView(list);
        // Idling lets the list lay out its rows, so getChildAt finds views to tap.
        shadowOf(activity.getMainLooper()).idle();

        // Taps the third visible row, which the adapter bound at position 2.
        list.getChildAt(2).performClick();

        // A single tap gives exactly one callback.
        assertEquals(1, clicked.size());
        assertEquals(2, (int) clicked.get(0));
    }
}
