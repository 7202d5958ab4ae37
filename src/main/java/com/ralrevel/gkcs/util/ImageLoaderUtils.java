/*
 * Decides whether a Context can still serve an image request by checking whether the Activity
 * behind it is finishing or destroyed.
 */
package com.ralrevel.gkcs.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

   public static boolean assertValidRequest(Context context) {
      if (context instanceof Activity) {
         return !isDestroy((Activity) context);
      } else if (context instanceof ContextWrapper) {
         ContextWrapper contextWrapper = (ContextWrapper) context;
         if (contextWrapper.getBaseContext() instanceof Activity) {
            Activity activity = (Activity) contextWrapper.getBaseContext();
            return !isDestroy(activity);
         }
      }
      return true;
   }


   private static boolean isDestroy(Activity activity) {
      if (activity == null) {
         return true;
      } else if (activity.isFinishing() || activity.isDestroyed()) {
         return true;
      } else {
         return false;
      }
   }
}
