/*
 * Robolectric test that walks every generated resource id by reflection and checks that each maps
 * back to its type and entry name, then spot-checks a few concrete values and the colors that two
 * app themes resolve.
 */
package com.business.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The nested class name gives the type, so every id in R.string must report string.
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Style names keep dots where field names use underscores, so the entry
        // Theme.App.SplashScreen must match the field Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream font = res.openRawResource(R.raw.assets_fonts_iransans)) {
      assertNotNull(font);
    }
    // Indexes 0 and 1 of each TypedArray below follow this order, and a theme lacking an attribute
    // yields the default 0.
    int[] attrs = {android.R.attr.colorPrimary, android.R.attr.windowBackground};
    app.setTheme(R.style.AppTheme);
    TypedArray theme = app.obtainStyledAttributes(attrs);
    assertEquals(res.getColor(R.color.colorPrimary, null), theme.getColor(0, 0));
    app.setTheme(R.style.Theme_App_SplashScreen);
    theme = app.obtainStyledAttributes(attrs);
    assertEquals(res.getColor(R.color.colorPrimary, null), theme.getColor(0, 0));
    assertEquals(res.getColor(R.color.splashscreen_background, null), theme.getColor(1, 0));
  }
}
