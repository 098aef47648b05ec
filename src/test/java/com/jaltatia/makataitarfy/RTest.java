/*
 * Robolectric tests check that every generated drawable and raw resource ID resolves by name to
 * its own value, that each drawable loads and each raw resource opens, and that the package name
 * and launcher icon match.
 */
package com.jaltatia.makataitarfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /**
     * For each public field of the R inner class, looks the field name up under the class's simple
     * name as resource type, such as "drawable"; a mismatch fails, naming the field.
     */
    private void assertIds(Class<?> type) throws Exception {
        for (Field f : type.getFields()) {
            assertEquals(f.getName(), f.getInt(null),
                    res.getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName()));
        }
    }

    @Test
    public void drawablesLoad() throws Exception {
        assertIds(R.drawable.class);
        for (Field f : R.drawable.class.getFields()) assertNotNull(f.getName(), res.getDrawable(f.getInt(null), null));
    }

    @Test
    public void rawResourcesOpen() throws Exception {
        assertIds(R.raw.class);
        // A resource that cannot be opened throws and fails the test; closing each stream at once
        // avoids holding it open.
        for (Field f : R.raw.class.getFields()) res.openRawResource(f.getInt(null)).close();
    }

    @Test
    public void launcherIcon() {
        assertEquals("com.jaltatia.makataitarfy", app.getPackageName());
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
    }
}
