/*
 * Persists settings and user state as key-value pairs in one SharedPreferences file named by
 * USERSP, opened with mode 0 (MODE_PRIVATE). Each setter writes one key and saves with commit,
 * which writes synchronously and blocks the calling thread until the file is written. Each getter
 * reads the same key with its own default. The user and practice-record objects are stored as Gson
 * JSON strings. Some keys get the app version, the current date or a task id appended, so one
 * constant yields many entries. Getters that check context return the same default when it is
 * null.
 */
package com.ralrevel.gkcs.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.bean.ZuotiJiluBean;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.Calendar;

public class UserUtil {

   /**
    * Every method opens this one file name; changing it leaves all previously saved values
    * unreachable.
    */
   public static final String USERSP = "usersp";
   public static final String USER = "user";
   public static final String FIRSTLOAD = "firstload";
   /**
    * Prefix only: the app version name is appended, so each new version starts again from the
    * default.
    */
   public static final String FIRSTXIEYI = "firstxieyi";
   public static final String DAYLIVE = "daylive";
   /**
    * Prefix only: the stored key is this value followed by a task id.
    */
   public static final String ZUOTIJILU = "zuotijilu2";
   public static final String SFJINGYIN = "shifoujinying";
   public static final String SFLUNBO = "shifoulunbog";
   public static final String FIRSTSHOWTIME = "firstshowtime";
   public static final String PERCODETIME = "percodetime";
   public static final String ZHISHIDIANSHUNXU = "zhishidianshunxu";
   public static final String ZHISHIDIANZIHAO = "zhishidianzihao";
   public static final String SFCHANGLIANG = "shifouchangliang";
   public static final String ZHISHIDIANMORENFENLEI = "zhishidianfenlei";
   public static final String SFTISHIDIANCHIYOUHUA = "shifoutishidianchiyouhua";

   public static void setSfdianchiyouhuatishi(boolean b, Context context) {
      if (context != null) {
         // Android keeps one SharedPreferences instance per file name, so every method here reads
         // and writes the same in-memory data.
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               editor.putBoolean(SFTISHIDIANCHIYOUHUA, b);
               editor.commit();
            }
         }
      }
   }

   public static boolean getSfdianchiyouhuatishi(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         // Returns false until the setter has stored a value.
         return sp.getBoolean(SFTISHIDIANCHIYOUHUA, false);
      }
      return false;
   }

   public static void setZhishidianMorenfenlei(String str, Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               editor.putString(ZHISHIDIANMORENFENLEI, str);
               editor.commit();
            }
         }
      }
   }

   public static String getZhishidianMorenfenlei(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         // Until a value is stored, the default is a fixed comma-separated list of three category
         // names. The same string is returned for a null context, so both copies must change
         // together.
         return sp.getString(ZHISHIDIANMORENFENLEI, "政治理论,习近平新时代中国特色社会主义思想,中国式现代化");
      }
      return "政治理论,习近平新时代中国特色社会主义思想,中国式现代化";
   }

   public static void setSfchangliang(boolean b, Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               editor.putBoolean(SFCHANGLIANG, b);
               editor.commit();
            }
         }
      }
   }

   public static boolean getSfchangliang(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         return sp.getBoolean(SFCHANGLIANG, false);
      }
      return false;
   }

   public static boolean getSflunbo(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         return sp.getBoolean(SFLUNBO, false);
      }
      return false;
   }

   /**
    * This setter calls context without a null check, so context must be non-null here.
    */
   public static void setSflunbo(boolean b, Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      if (sp != null){
         SharedPreferences.Editor editor = sp.edit();
         if (editor != null){
            editor.putBoolean(SFLUNBO, b);
            editor.commit();
         }
      }
   }

   public static void setSfjingying(boolean b, Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      if (sp != null){
         SharedPreferences.Editor editor = sp.edit();
         if (editor != null){
            editor.putBoolean(SFJINGYIN, b);
            editor.commit();
         }
      }
   }

   public static boolean getSfjingying(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         // Defaults to true, as only the first-load and agreement flags also do; the other boolean
         // flags default to false.
         return sp.getBoolean(SFJINGYIN, true);
      }
      return true;
   }

   public static void setFirstshowtime(long firstshowtime, Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               editor.putLong(FIRSTSHOWTIME, firstshowtime);
               editor.commit();
            }
         }
      }
   }

   public static long getFirstshowtime(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         // 0 means no time has been stored yet.
         return sp.getLong(FIRSTSHOWTIME, 0);
      }
      return 0;
   }

   /**
    * The argument is written under PERCODETIME, not FIRSTSHOWTIME.
    */
   public static void setPercodetime(long firstshowtime, Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               editor.putLong(PERCODETIME, firstshowtime);
               editor.commit();
            }
         }
      }
   }

   public static long getPercodetime(Context context) {
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         return sp.getLong(PERCODETIME, 0L);
      }
      return 0;
   }

   public static void setFirstload(boolean b, Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      if (sp != null){
         SharedPreferences.Editor editor = sp.edit();
         if (editor != null){
            editor.putBoolean(FIRSTLOAD, b);
            editor.commit();
         }
      }
   }

   /**
    * Returns true until a false value has been stored; context must be non-null.
    */
   public static boolean getFirstload(Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      return sp.getBoolean(FIRSTLOAD, true);
   }

   public static void setFirstxieyi(boolean b, Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      if (sp != null){
         SharedPreferences.Editor editor = sp.edit();
         if (editor != null){
            // The key is the prefix plus ProjectApp's current version name. The getter builds the
            // identical key, so a stored value applies only to that version.
            editor.putBoolean(FIRSTXIEYI + ProjectApp.getInstance().getVersionName(), b);
            editor.commit();
         }
      }
   }

   public static boolean getFirstxieyi(Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      return sp.getBoolean(FIRSTXIEYI + ProjectApp.getInstance().getVersionName(), true);
   }






   /**
    * A null bean is stored as an empty string, which getUser reads back as null, so passing null
    * clears the saved user.
    */
   public static void setUser(UserBean bean, Context context){
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               if (bean == null){
                  editor.putString(USER,"");
                  editor.commit();
               }
               else {
                  // A new Gson per call serialises every non-transient field of UserBean.
                  editor.putString(USER, new Gson().toJson(bean));
                  editor.commit();
               }
            }
         }
      }
   }

   public static UserBean getUser(Context context){
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         String str = sp.getString(USER,"");
         // Both a missing key and the empty string written by setUser(null, ...) yield null;
         // otherwise Gson rebuilds the bean from the saved JSON.
         if (StringUtil.isEmpty(str)){
            return null;
         }
         else {
            return new Gson().fromJson(str, UserBean.class);
         }
      }
      return null;
   }

   public static void setDayLive(boolean b, Context context){
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               // Calendar.getInstance uses the device's default time zone, so the day boundary
               // follows local time.
               Calendar calendar = Calendar.getInstance();
               // The key appends year, zero-based month, "-" and day; for month 0 and day 5 it
               // appends "0-5" after the year. Each day therefore gets a new key, and the getter
               // must build it the same way.
               editor.putBoolean(DAYLIVE + calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH), b);
               editor.commit();
            }
         }
      }
   }

   public static boolean getDayLive(Context context){
      if (context != null) {
         Calendar calendar = Calendar.getInstance();
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         // The date is read at call time, so a value set before midnight reads as false after it.
         return sp.getBoolean(DAYLIVE + calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH)+ "-" + calendar.get(Calendar.DAY_OF_MONTH), false);
      }
      return false;
   }

   /**
    * Each task id gets its own key; for example, id 7 maps to zuotijilu27 and a null id becomes
    * zuotijilu2null. A null bean clears the entry by writing an empty string.
    */
   public static void setZuotijilu(String ranwuid, ZuotiJiluBean bean, Context context){
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         if (sp != null){
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null){
               if (bean == null){
                  editor.putString(ZUOTIJILU + ranwuid,"");
                  editor.commit();
               }
               else {
                  Gson gson = new Gson();
                  editor.putString(ZUOTIJILU + ranwuid, gson.toJson(bean));
                  editor.commit();
               }
            }
         }
      }
   }

   public static ZuotiJiluBean getZuotijilu(String ranwuid, Context context){
      if (context != null) {
         SharedPreferences sp = context.getSharedPreferences(USERSP,0);
         String str = sp.getString(ZUOTIJILU + ranwuid,"");
         if (StringUtil.isEmpty(str)){
            return null;
         }
         else {
            return new Gson().fromJson(str, ZuotiJiluBean.class);
         }
      }
      return null;
   }

   /**
    * Stores an int that reads back as 0 by default; context must be non-null for this pair and the
    * size pair below.
    */
   public static void setZhishidianShunxu(int xuhao, Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      if (sp != null){
         SharedPreferences.Editor editor = sp.edit();
         if (editor != null){
            editor.putInt(ZHISHIDIANSHUNXU, xuhao);
            editor.commit();
         }
      }
   }

   public static int getZhishidianShunxu(Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      return sp.getInt(ZHISHIDIANSHUNXU, 0);
   }

   public static void setZhishidianZihao(int zihao, Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      if (sp != null){
         SharedPreferences.Editor editor = sp.edit();
         if (editor != null){
            editor.putInt(ZHISHIDIANZIHAO, zihao);
            editor.commit();
         }
      }
   }

   /**
    * Defaults to 0 until a size has been stored.
    */
   public static int getZhishidianZihao(Context context) {
      SharedPreferences sp = context.getSharedPreferences(USERSP,0);
      return sp.getInt(ZHISHIDIANZIHAO, 0);
   }
}
