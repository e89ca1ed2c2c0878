/*
 * Builds permission groups the way they arrive in a parcel, then reads each adapter row back as
 * text to see which rows the adapter makes. A group comes from three nested parcels: first the
 * entries, then the details that hold them, then the group that holds a name and the details. Each
 * row is created and bound through the adapter's own view-holder calls, so a row string reflects
 * what a bound view would show.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The permission list shows a header per group that has entries, then one row per entry with both a title and a text. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionGroupAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Arguments go in title-then-text pairs, so an odd count fails on the missing second half. No
     * arguments give a group whose details hold an empty list.
     */
    static PermissionGroup group(String... halves) {
        List<PermissionContent> contents = new ArrayList<>();
        for (int i = 0; i < halves.length; i += 2) {
            Parcel p = Parcel.obtain();
            p.writeString(halves[i]);
            p.writeString(halves[i + 1]);
            // Each parcel is rewound before it is read; without this the creator would start
            // reading at the end of what was written.
            p.setDataPosition(0);
            contents.add(PermissionContent.CREATOR.createFromParcel(p));
        }
        Parcel p = Parcel.obtain();
        p.writeTypedList(contents);
        p.setDataPosition(0);
        PermissionDetails details = PermissionDetails.CREATOR.createFromParcel(p);
        Parcel g = Parcel.obtain();
        g.writeString("group");
        g.writeParcelable(details, 0);
        g.setDataPosition(0);
        return PermissionGroup.CREATOR.createFromParcel(g);
    }

    String row(PermissionGroupAdapter adapter, int position) {
        // The holder is made for the row's own view type, as a RecyclerView would do, with a bare
        // FrameLayout as parent. Header rows give "header" or "blank header", and entry rows give
        // "title=text".
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        // A header row is bound to its section title.
        if (adapter.getItemViewType(position) == 0) return text(holder, R.id.permissionSectionTitleTextView).length() > 0 ? "header" : "blank header";
        return text(holder, R.id.permissionContentTitleTextView) + "=" + text(holder, R.id.permissionContentDescriptionTextView);
    }

    static CharSequence text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText();
    }

    @Test
    public void entriesWithoutTitleOrTextAreSkippedAndAnEmptyGroupHasNoHeader() {
        // The first group has three entries: one complete, one with an empty title and one with an
        // empty text. The second group has none. Only the complete entry remains, so the count is
        // two: its group's header and its row.
        PermissionGroupAdapter adapter = new PermissionGroupAdapter(
                group("Camera", "Takes photos", "", "No title", "Storage", ""), group(), activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) rows.add(row(adapter, i));
        assertEquals(List.of("header", "Camera=Takes photos"), rows);
    }

    // The permission list reaches its dialog through the dialog's arguments, that is, through a parcel.
    @Test
    public void anEntryComesBackFromAParcelWithItsTitleAndTextInPlace() {
        // The entry is taken from a group built through parcels, then written out and read back
        // once more on its own.
        PermissionContent entry = group("Camera", "Takes photos").permissionDetails.permissionContentList.get(0);
        Parcel p = Parcel.obtain();
        entry.writeToParcel(p, 0);
        p.setDataPosition(0);
        PermissionContent back = PermissionContent.CREATOR.createFromParcel(p);
        assertEquals(List.of("Camera", "Takes photos"), List.of(back.title, back.description));
    }
}
