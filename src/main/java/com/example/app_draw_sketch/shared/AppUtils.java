/*
 * Static helpers: finding the parent directory name in a path, the fixed list of selectable UI
 * languages, grouping MediaStore images into albums by parent directory, choosing a DCIM location
 * by API level, saving a bitmap on the IO dispatcher, and sharing an image through an ACTION_SEND
 * intent. getAlbumImages uses getParentDirName both to match images to existing albums and to name
 * new ones, so changing the path rules changes how albums group. The class is abstract and has
 * only static members.
 */
package com.example.app_draw_sketch.shared;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.AlbumImage;
import com.example.app_draw_sketch.data.model.Language;
import com.example.app_draw_sketch.data.model.LocalImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
   public static int version = 1;

   /**
    * Returns the second-to-last segment of a slash-separated path once trailing empty segments are
    * dropped, or "" when there is none. Example: "/storage/DCIM/a.jpg" splits into ["", "storage",
    * "DCIM", "a.jpg"], giving "DCIM". For "a.jpg" there is one segment, so index -1 throws, the
    * exception is caught, and "" is returned. null also gives "".
    */
   public static String getParentDirName(String path) {
      String result = "";
      if (path == null) {
         return "";
      }
      // Kotlin's Regex.split keeps trailing empty strings, so "/a/b/" gives ["", "a", "b", ""];
      // the loop below removes them.
      List parts = new Regex("/").split(path, 0);

      // Drop trailing empty segments
      List trimmed = CollectionsKt.emptyList();
      // If every segment is empty, as with "" or "///", trimmed stays empty and the lookup below
      // ends in the catch, returning "".
      if (!parts.isEmpty()) {
         ListIterator iterator = parts.listIterator(parts.size());
         while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
               // After previous(), nextIndex() is the index of the element just read, so take
               // keeps everything up to and including the last non-empty segment; for "/a/b/" that
               // is ["", "a", "b"], giving "a".
               trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
               break;
            }
         }
      }
      String[] segments = (String[]) trimmed.toArray(new String[0]);

      try {
         result = segments[segments.length - 2];
      } catch (ArrayIndexOutOfBoundsException e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * Builds a new list in display order on every call. Codes repeat: "es" appears for Spain,
    * Argentina and Mexico, "pt" for Portugal and Brazil, "ar" twice and "fil" twice. A code alone
    * therefore does not pick out one entry.
    */
   public static List getLanguages() {
      return CollectionsKt.listOf(
              new Language[]{
                      new Language("United Kingdom", "English", R.drawable.flag_united_kingdom, "en"),
                      new Language("Vietnam", "Ti\u1ebfng Vi\u1ec7t", R.drawable.flag_vietnam, "vi"),
                      new Language("India", "\u0939\u093f\u0928\u094d\u0926\u0940", R.drawable.flag_india, "hi"),
                      new Language("United Arab Emirates", "العربية", R.drawable.flag_united_arab_emirates, "ar"),
                      new Language("Spain", "Español", R.drawable.flag_spain, "es"),
                      new Language("Indonesia", "Bahasa Indonesia", R.drawable.flag_indonesia, "id"),
                      new Language("Italia", "Italiano", R.drawable.flag_italia, "it"),
                      new Language("Japan", "日本語", R.drawable.flag_japan, "ja"),
                      new Language("Korea", "한국어", R.drawable.flag_korea, "ko"),
                      new Language("Malaysia", "Bahasa Malaysia", R.drawable.flag_malaysia, "ms"),
                      new Language("Portugal", "Português", R.drawable.flag_portugal, "pt"),
                      new Language("Russia", "Русский", R.drawable.flag_russia, "ru"),
                      new Language("Thailand", "ภาษาไทย", R.drawable.flag_thailand, "th"),
                      new Language("Philippines", "Tagalog", R.drawable.flag_philippines, "fil"),
                      new Language("Turkey", "Türkçe", R.drawable.flag_turkey, "tr"),
                      new Language("Ukraine", "Українська", R.drawable.flag_ukraine, "uk"),
                      new Language("France", "Français", R.drawable.flag_france, "fr"),
                      new Language("Germany", "Deutsch", R.drawable.flag_germany, "de"),
                      new Language("China", "中文", R.drawable.flag_china, "zh"),
                      new Language("Netherlands", "Nederlands", R.drawable.flag_netherlands, "nl"),
                      new Language("Poland", "Polski", R.drawable.flag_poland, "pl"),
                      new Language("Sweden", "Svenska", R.drawable.flag_sweden, "sv"),
                      new Language("Denmark", "Dansk", R.drawable.flag_denmark, "da"),
                      new Language("Finland", "Suomi", R.drawable.flag_finland, "fi"),
                      new Language("Pakistan", "اردو", R.drawable.flag_pakistan, "ur"),
                      new Language("Czech Republic", "Čeština", R.drawable.flag_czech_republic, "cs"),
                      new Language("Croatia", "Hrvatski", R.drawable.flag_croatia, "hr"),
                      new Language("Philippines", "Filipino", R.drawable.flag_philippines, "fil"),
                      new Language("Myanmar", "မြန်မာ", R.drawable.flag_myanmar, "my"),
                      new Language("Kenya", "Kiswahili", R.drawable.flag_kenya, "sw"),
                      new Language("Argentina", "Español de Argentina", R.drawable.flag_argentina, "es"),
                      new Language("Mexico", "Español de México", R.drawable.flag_mexico, "es"),
                      new Language("Brazil", "Português do Brasil", R.drawable.flag_brazil, "pt"),
                      new Language("Egypt", "اللغة المصرية", R.drawable.flag_egypt, "ar")
              }
      );
   }

   /**
    * Returns albums in the order each first appears, with images in the query's descending _id
    * order, or null when the query yields no cursor. An image joins the first album whose name
    * equals its parent directory name. So /a/Camera and /b/Camera end up in one album, whose path
    * is the one seen first.
    */
   public static ArrayList<AlbumImage> getAlbumImages(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ArrayList<LocalImage> albumImages = new ArrayList<>();
      // Column order matters: getString(0) below reads _data, the file path, and getString(2)
      // reads _display_name.
      String[] mediaProjection = new String[]{"_data", "_id", "_display_name"};
      Cursor cursor = context.getContentResolver()
              .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaProjection, null, null, "_id DESC");
      ArrayList list;
      if (cursor != null) {
         cursor.moveToFirst();
         int count = cursor.getCount();

         for (int i = 0; i < count; ++i) {
            cursor.moveToPosition(i);
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            // The content URI comes from the row id; for example, id 42 gives the external images
            // URI with "/42" appended.
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            String name = cursor.getString(2);
            String path = cursor.getString(0);
            LocalImage image = new LocalImage();
            image.setUri(uri);
            image.setPath(path);
            image.setName(name);
            albumImages.add(image);
         }

         // Every row has already been copied into a LocalImage, so grouping below no longer needs
         // the cursor.
         cursor.close();
         ArrayList localAlbum = new ArrayList<>();

         // Group the images into albums by their parent directory
         for (LocalImage image : albumImages) {
            boolean found = false;
            int size = localAlbum.size();
            // Linear scan over the albums found so far, so grouping takes images times albums
            // comparisons, and getParentDirName is recomputed on each comparison.
            for (int i = 0; i < size; i++) {
               if (Intrinsics.areEqual(getParentDirName(image.getPath()), ((AlbumImage) localAlbum.get(i)).getName())) {
                  List<LocalImage> localImages = ((AlbumImage) localAlbum.get(i)).getLocalImages();
                  if (localImages != null) {
                     localImages.add(image);
                  }

                  found = true;
                  break;
               }
            }

            if (!found) {
               ArrayList<LocalImage> images = new ArrayList<>();
               images.add(image);
               String albumDirName = getParentDirName(image.getPath());
               AlbumImage localAlbumImage = new AlbumImage(images, albumDirName);
               String path = image.getPath();
               String albumPath;
               if (path != null) {
                  List parts = new Regex("/").split(path, 0);
                  List trimmed = CollectionsKt.emptyList();
                  if (!parts.isEmpty()) {
                     ListIterator iterator = parts.listIterator(parts.size());
                     while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                           trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                           break;
                        }
                     }
                  }
                  String[] segments = (String[]) trimmed.toArray(new String[0]);
                  // Path of the directory, without the file name
                  albumPath = path.substring(0, path.length() - segments[segments.length - 1].length());
                  Intrinsics.checkNotNullExpressionValue(albumPath, "substring(...)");
               } else {
                  albumPath = "";
               }
               localAlbumImage.setPath(albumPath);
               localAlbum.add(localAlbumImage);
            }
         }

         list = new ArrayList<>(localAlbum);
      } else {
         list = null;
      }

      return list;
   }


   /**
    * From API 29 (Android 10) onward it returns only the standard name Environment.DIRECTORY_DCIM,
    * a relative name rather than a path. Below that it returns the absolute path of the app's own
    * external DCIM folder. If getExternalFilesDir returns null, String.valueOf turns it into the
    * string "null", not a null reference.
    */
   public static String getDcimDirectory(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String var10000;
      if (Build.VERSION.SDK_INT >= 29) {
         var10000 = Environment.DIRECTORY_DCIM;
         Intrinsics.checkNotNull(var10000);
      } else {
         File dcimDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
         var10000 = String.valueOf(dcimDir != null ? dcimDir.getAbsolutePath() : null);
      }
      return var10000;
   }

   /**
    * Suspending helper: call it from a coroutine; the work runs on the dispatcher passed to
    * BuildersKt.withContext.
    */
   public static Object saveBitmapToFile(Context context, Bitmap bitmap, String fileName, kotlin.coroutines.Continuation continuation) {
      // The lambda ignores its scope argument and passes context, bitmap and file name to
      // SaveBitmapToFileKt.saveBitmapToFile; what that produces is what the caller resumes with.
      return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, cont) -> SaveBitmapToFileKt.saveBitmapToFile(context, bitmap, fileName, (kotlin.coroutines.Continuation) cont), continuation);
   }

   public static void shareImage(Context context, String applicationId, String imageUri) {
      try {
         String description = "Heyyy bestie,\n🎨✨ I just made this super cool sketch with " +
                 context.getString(R.string.app_name) +
                 "! It’s crazy easy! You gotta try it with me: https://play.google.com/store/apps/details?id=com.ardrawing.sketch.anime.paint";
         // disabling file URI exposure restriction
         StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
         Intent shareIntent = new Intent(Intent.ACTION_SEND);
         shareIntent.setType("image/*");
         shareIntent.putExtra(Intent.EXTRA_TEXT, description);
         shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
         // setFlags replaces all flags rather than adding one, so read permission on the URI is
         // the only flag the receiving app gets.
         shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         if (applicationId == null) {
            context.startActivity(Intent.createChooser(shareIntent,"Share via"));
            return;
         }
         try {
            shareIntent.setPackage(applicationId);
            context.startActivity(shareIntent);
         } catch (Exception e2) {
            // Clearing the package lets the chooser list every app that handles the intent.
            shareIntent.setPackage(null);
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
            e2.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e2);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
