/*
 * Checks that SpecialAdapter turns each Special into a row showing its name and remark and
 * requesting its image, rebinds a recycled row, and treats a null list as empty. Image requests
 * are read back from the process-wide ImageLoader, so the test first tears down any earlier
 * instance.
 */
package com.jaldarix.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldarix.arabiannights.FActivity;
import com.jaldarix.arabiannights.lib.R;
import com.jaldarix.bean.Special;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SpecialAdapterTest {

	@Test
	public void rowsShowEachSpecialAndRecycle() {
		// The loader is a process-wide singleton: start from an uninitialised one, as the app does.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
		// The activity, taken through create, start and resume, serves as the adapter's context.
		FActivity activity = Robolectric.setupActivity(FActivity.class);
		ArrayList<Special> specials = new ArrayList<>();
		for (String name : new String[] {"a", "b", "c"}) {
			specials.add(new Special(name + ".jpg", "name " + name, "remark " + name));
		}
		SpecialAdapter adapter = new SpecialAdapter(activity, specials);
		ListView list = new ListView(activity);
		assertEquals(3, adapter.getCount());
		View first = adapter.getView(0, null, list);
		assertRow(first, "a");
		assertRow(adapter.getView(1, null, list), "b");
		// Handing the first row back as convertView must return that same view, now rebound to c.
		assertSame(first, adapter.getView(2, first, list));
		assertRow(first, "c");
		// A null list counts as zero rows, and getItem answers null instead of throwing.
		SpecialAdapter empty = new SpecialAdapter(activity, null);
		assertEquals(0, empty.getCount());
		assertNull(empty.getItem(0));
	}

	private static void assertRow(View row, String name) {
		assertEquals("name " + name, ((TextView) row.findViewById(R.id.spname)).getText().toString());
		assertEquals("remark " + name, ((TextView) row.findViewById(R.id.spremark)).getText().toString());
		String uri = ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.spimg));
		// The recorded value carries more after an underscore, so only its start is compared: the
		// file name must follow the fixed base path.
		assertTrue(uri.startsWith("http://files.example/bit001/" + name + ".jpg_"));
	}
}
