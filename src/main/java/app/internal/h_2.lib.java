/*
 * Builds and fills a Glide registry for an app context, and holds small factory helpers. b() wires
 * header parsers, decoders, encoders, model loaders and transcoders in a fixed order, with some
 * steps gated by API level or the build fingerprint. It then hands the registry to an optional
 * module for further setup. c() and d() return new helper objects, and h, i, j and k read keyframe
 * lists from a JSON reader and wrap them. The only shared state is the static resolver field c,
 * which nothing here reads or writes.
 */
package app.internal;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.support.v4.media.n_2;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import adapters.AdapterFactory;

import bridges.BridgeFactory;

import com.ardrawing.sketch.anime.paint.R;
import com.bumptech.glide.load.resource.bitmap.d0_2;
import com.bumptech.glide.load.resource.bitmap.o_2;
import com.bumptech.glide.load.resource.bitmap.r_2;
import com.bumptech.glide.load.resource.bitmap.z_2;
import com.google.common.reflect.p_2;
import com.google.common.reflect.t_2;
import com.example.app_draw_sketch.shared.RippleLayoutListener;

import decode.Decoder;

import display.Density;

import drawable.AnimatedImageReader;
import drawable.UriDrawableReader;

import encoding.EncoderEntry;

import frames.FrameSource;

import gif.GifBufferReader;
import gif.GifImage;
import gif.GifStreamReader;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import keyframe.KeyframeListReader;
import keyframe.ShapeReader;

import media.ScopedUriFactory;

import models.AssetModelFactory;
import models.ContentModelFactory;
import models.ContextModelFactory;
import models.FileModelFactory;
import models.ResourceModelFactory;
import models.UrlModel;

import overlay.ElevationOverlay;

import reader.ColorReader;
import reader.DimensionReader;

import resolve.Resolver;

import shape.AlternateContextHelper;
import shape.ComponentFactory;
import shape.ElevatedDrawable;
import shape.ElevatedDrawableState;
import shape.StandardContextHelper;

import transcode.ByteArrayTranscoder;

import app.update.AppContextHelper;

import value.DimensionValue;

public abstract class h_2 {
   public static Resolver c;

   /**
    * A new registry is made on each call, so every caller gets its own copy. Its pools, context
    * and options come from the builder's fields.
    */
   public static com.bumptech.glide.h_2 b(com.bumptech.glide.b_2 builder, List modules, AppContextHelper annotationModule) {
      com.bumptech.glide.load.engine.bitmap_recycle.d_2 arrayPool = builder.c;
      com.bumptech.glide.f glideContext = builder.e;
      Context applicationContext = glideContext.getApplicationContext();
      com.bumptech.glide.g_2 options = glideContext.h;
      com.bumptech.glide.h_2 registry = new com.bumptech.glide.h_2();
      com.bumptech.glide.load.resource.bitmap.k_2 headerParser = new com.bumptech.glide.load.resource.bitmap.k_2();
      // Locks the parser holder while appending, so another thread that holds the same lock never
      // sees the list half changed.
      synchronized(registry.g) {
         registry.g.entries.add(headerParser);
      }

      // From API 27 a second header parser is appended after the first, so it comes later in the
      // list.
      if (Build.VERSION.SDK_INT >= 27) {
         r_2 extraHeaderParser = new r_2();
         synchronized(registry.g) {
            registry.g.entries.add(extraHeaderParser);
         }
      }

      Resources resources = applicationContext.getResources();
      List imageHeaderParsers = registry.d();
      com.bumptech.glide.load.engine.bitmap_recycle.h_2 byteArrayPool = builder.f;
      GifBufferReader gifDecoder = new GifBufferReader(applicationContext, imageHeaderParsers, arrayPool, byteArrayPool);
      d0_2 videoDecoder = new d0_2(arrayPool, new p_2(9));
      o_2 downsampler = new o_2(registry.d(), resources.getDisplayMetrics(), arrayPool, byteArrayPool);
      Decoder streamBitmapDecoder;
      Decoder byteBufferBitmapDecoder;
      // On API 28 and newer, the g_2 decoders are used only if the options map has a key for
      // com.bumptech.glide.c. Otherwise both bitmap decoders wrap the same downsampler, and the
      // stream one also takes the byte array pool.
      if (Build.VERSION.SDK_INT >= 28 && options.a.containsKey(com.bumptech.glide.c.class)) {
         streamBitmapDecoder = new com.bumptech.glide.load.resource.bitmap.g_2(1);
         byteBufferBitmapDecoder = new com.bumptech.glide.load.resource.bitmap.g_2(0);
      } else {
         byteBufferBitmapDecoder = new com.bumptech.glide.load.resource.bitmap.f(downsampler, 0);
         streamBitmapDecoder = new com.bumptech.glide.load.resource.bitmap.a(2, downsampler, byteArrayPool);
      }

      // Animated Drawable readers for stream and buffer data exist only on API 28 and newer, in
      // the "Animation" bucket. Each reader gets its own n_2 built from the same parsers and pool.
      if (Build.VERSION.SDK_INT >= 28) {
         registry.c(new AnimatedImageReader(new n_2(16, imageHeaderParsers, byteArrayPool), 1), InputStream.class, Drawable.class, "Animation");
         registry.c(new AnimatedImageReader(new n_2(16, imageHeaderParsers, byteArrayPool), 0), ByteBuffer.class, Drawable.class, "Animation");
      }

      UriDrawableReader resourceDrawableDecoder = new UriDrawableReader(applicationContext);
      com.bumptech.glide.load.resource.bitmap.b_2 bitmapEncoder = new com.bumptech.glide.load.resource.bitmap.b_2(byteArrayPool);
      ByteArrayTranscoder bitmapBytesTranscoder = new ByteArrayTranscoder(1);
      ComponentFactory gifBytesTranscoder = new ComponentFactory(10);
      ContentResolver contentResolver = applicationContext.getContentResolver();
      ComponentFactory byteBufferEncoder = new ComponentFactory(6);
      // The ByteBuffer and InputStream encoders are appended under the encoder list's lock, the
      // same way the header parsers were.
      synchronized(registry.b) {
         registry.b.entries.add(new EncoderEntry(ByteBuffer.class, byteBufferEncoder));
      }

      android.support.v4.media.session.h_2 streamEncoder = new android.support.v4.media.session.h_2(byteArrayPool, 13);
      synchronized(registry.b) {
         registry.b.entries.add(new EncoderEntry(InputStream.class, streamEncoder));
      }

      // The bitmap decoders picked above are registered here, so whichever branch ran decides how
      // ByteBuffer and InputStream data become Bitmaps.
      registry.c(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
      registry.c(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
      String fingerprint = Build.FINGERPRINT;
      // When the build fingerprint equals "robolectric", the ParcelFileDescriptor decoder is
      // skipped. That pair is then served only by the video decoder at 157.
      if (!"robolectric".equals(fingerprint)) {
         registry.c(new com.bumptech.glide.load.resource.bitmap.f(downsampler, 1), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
      }

      // AssetFileDescriptor data gets its own d0_2 instance, built with a null AdapterFactory,
      // rather than sharing videoDecoder.
      registry.c(new d0_2(arrayPool, new AdapterFactory((Object) null)), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
      registry.c(videoDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
      // One shared factory instance is registered for every pair whose model and data types are
      // the same: Bitmap, FrameSource, File, Uri and Drawable.
      retrofit2.a unitFactory = retrofit2.a.e;
      registry.a(Bitmap.class, Bitmap.class, unitFactory);
      registry.c(new z_2(0), Bitmap.class, Bitmap.class, "Bitmap");
      registry.b(Bitmap.class, bitmapEncoder);
      // Each BitmapDrawable decoder wraps a Bitmap decoder for the same data type together with
      // the resources. The Bitmap path is shared, so a change to a Bitmap decoder also changes the
      // matching BitmapDrawable result.
      registry.c(new com.bumptech.glide.load.resource.bitmap.a(resources, byteBufferBitmapDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
      registry.c(new com.bumptech.glide.load.resource.bitmap.a(resources, streamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
      registry.c(new com.bumptech.glide.load.resource.bitmap.a(resources, videoDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
      // The BitmapDrawable encoder reuses bitmapEncoder, so both resource types are written by the
      // same encoder.
      registry.b(BitmapDrawable.class, new n_2(14, arrayPool, bitmapEncoder));
      // The stream GIF reader wraps gifDecoder, so InputStream and ByteBuffer GIF data go through
      // one decoder instance.
      registry.c(new GifStreamReader(imageHeaderParsers, gifDecoder, byteArrayPool), InputStream.class, GifImage.class, "Animation");
      registry.c(gifDecoder, ByteBuffer.class, GifImage.class, "Animation");
      registry.b(GifImage.class, new BridgeFactory(9));
      registry.a(FrameSource.class, FrameSource.class, unitFactory);
      registry.c(new com.bumptech.glide.load.resource.bitmap.c(arrayPool), FrameSource.class, Bitmap.class, "Bitmap");
      // Uri to Drawable and Uri to Bitmap share resourceDrawableDecoder; the Bitmap path adds the
      // array pool.
      registry.c(resourceDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
      registry.c(new com.bumptech.glide.load.resource.bitmap.a(1, resourceDrawableDecoder, arrayPool), Uri.class, Bitmap.class, "legacy_append");
      registry.g(new com.bumptech.glide.load.data.h_2(2));
      registry.a(File.class, ByteBuffer.class, new p_2(6));
      registry.a(File.class, InputStream.class, new FileModelFactory(1));
      registry.c(new z_2(2), File.class, File.class, "legacy_append");
      registry.a(File.class, ParcelFileDescriptor.class, new FileModelFactory(0));
      registry.a(File.class, File.class, unitFactory);
      registry.g(new com.bumptech.glide.load.data.m_2(byteArrayPool));
      if (!"robolectric".equals(fingerprint)) {
         registry.g(new com.bumptech.glide.load.data.h_2(1));
      }

      ContextModelFactory resourceLoader = new ContextModelFactory(applicationContext, 2);
      ContextModelFactory assetFileDescriptorFactory = new ContextModelFactory(applicationContext, 0);
      ContextModelFactory drawableFactory = new ContextModelFactory(applicationContext, 1);
      // Each factory is registered for both Integer.TYPE and Integer.class, so a primitive int and
      // a boxed Integer model both match.
      registry.a(Integer.TYPE, InputStream.class, resourceLoader);
      registry.a(Integer.class, InputStream.class, resourceLoader);
      registry.a(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorFactory);
      registry.a(Integer.class, AssetFileDescriptor.class, assetFileDescriptorFactory);
      registry.a(Integer.TYPE, Drawable.class, drawableFactory);
      registry.a(Integer.class, Drawable.class, drawableFactory);
      registry.a(Uri.class, InputStream.class, new ContextModelFactory(applicationContext, 5));
      registry.a(Uri.class, AssetFileDescriptor.class, new ContextModelFactory(applicationContext, 4));
      ResourceModelFactory resourceUriFactory = new ResourceModelFactory(resources, 2);
      ResourceModelFactory resourceFileDescriptorFactory = new ResourceModelFactory(resources, 0);
      ResourceModelFactory resourceStreamFactory = new ResourceModelFactory(resources, 1);
      // A second set of Integer loaders from the resources is appended after the context-based
      // ones for the same pairs. It adds an Integer to Uri route as well.
      registry.a(Integer.class, Uri.class, resourceUriFactory);
      registry.a(Integer.TYPE, Uri.class, resourceUriFactory);
      registry.a(Integer.class, AssetFileDescriptor.class, resourceFileDescriptorFactory);
      registry.a(Integer.TYPE, AssetFileDescriptor.class, resourceFileDescriptorFactory);
      registry.a(Integer.class, InputStream.class, resourceStreamFactory);
      registry.a(Integer.TYPE, InputStream.class, resourceStreamFactory);
      registry.a(String.class, InputStream.class, new android.support.v4.media.session.h_2(11));
      registry.a(Uri.class, InputStream.class, new android.support.v4.media.session.h_2(11));
      registry.a(String.class, InputStream.class, new AdapterFactory(7));
      registry.a(String.class, ParcelFileDescriptor.class, new p_2(7));
      registry.a(String.class, AssetFileDescriptor.class, new ComponentFactory(7));
      registry.a(Uri.class, InputStream.class, new AssetModelFactory(applicationContext.getAssets(), 1));
      registry.a(Uri.class, AssetFileDescriptor.class, new AssetModelFactory(applicationContext.getAssets(), 0));
      registry.a(Uri.class, InputStream.class, new ContextModelFactory(applicationContext, 6));
      registry.a(Uri.class, InputStream.class, new ContextModelFactory(applicationContext, 7));
      // On API 29 and newer, scoped Uri loaders are appended between the context-based and the
      // content-resolver loaders for Uri.
      if (Build.VERSION.SDK_INT >= 29) {
         registry.a(Uri.class, InputStream.class, new ScopedUriFactory(applicationContext, 1));
         registry.a(Uri.class, ParcelFileDescriptor.class, new ScopedUriFactory(applicationContext, 0));
      }

      registry.a(Uri.class, InputStream.class, new ContentModelFactory(contentResolver, 2));
      registry.a(Uri.class, ParcelFileDescriptor.class, new ContentModelFactory(contentResolver, 1));
      registry.a(Uri.class, AssetFileDescriptor.class, new ContentModelFactory(contentResolver, 0));
      registry.a(Uri.class, InputStream.class, new BridgeFactory(7));
      registry.a(URL.class, InputStream.class, new ComponentFactory(8));
      registry.a(Uri.class, File.class, new ContextModelFactory(applicationContext, 3));
      registry.a(UrlModel.class, InputStream.class, new android.support.v4.media.session.h_2(14));
      registry.a(byte[].class, ByteBuffer.class, new AdapterFactory(5));
      registry.a(byte[].class, InputStream.class, new BridgeFactory(5));
      registry.a(Uri.class, Uri.class, unitFactory);
      registry.a(Drawable.class, Drawable.class, unitFactory);
      registry.c(new z_2(1), Drawable.class, Drawable.class, "legacy_append");
      registry.h(Bitmap.class, BitmapDrawable.class, new ResourceModelFactory(resources));
      registry.h(Bitmap.class, byte[].class, bitmapBytesTranscoder);
      registry.h(Drawable.class, byte[].class, new t_2(arrayPool, bitmapBytesTranscoder, 5, gifBytesTranscoder));
      registry.h(GifImage.class, byte[].class, gifBytesTranscoder);
      d0_2 byteBufferVideoDecoder = new d0_2(arrayPool, new BridgeFactory(8));
      // ByteBuffer video frames get a separate d0_2, appended after the "Bitmap" bucket decoders,
      // and also wrapped for BitmapDrawable.
      registry.c(byteBufferVideoDecoder, ByteBuffer.class, Bitmap.class, "legacy_append");
      registry.c(new com.bumptech.glide.load.resource.bitmap.a(resources, byteBufferVideoDecoder), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
      Iterator iterator = modules.iterator();
      if (iterator.hasNext()) {
         android.support.v4.media.e_2.y(iterator.next());
         throw null;
      } else {
         // The module runs last, after every default entry exists, so its own registrations land
         // after the defaults. A null module is skipped and the registry is returned as built.
         if (annotationModule != null) {
            annotationModule.setup(applicationContext, builder, registry);
         }

         return registry;
      }
   }

   /**
    * Only 1 picks AlternateContextHelper; 0 and any other value, for example 5 or -1, return a new
    * StandardContextHelper.
    */
   public static AppContextHelper c(int adapterType) {
      switch(adapterType) {
         case 0:
            return new StandardContextHelper();
         case 1:
            return new AlternateContextHelper();
         default:
            return new StandardContextHelper();
      }
   }

   /**
    * Each call returns a new ComponentFactory built with 0; nothing is cached.
    */
   public static ComponentFactory d() {
      return new ComponentFactory(0);
   }

   /**
    * Reads at scale 1.0 with the reader h_2.k and a false last flag, then wraps the list with tag
    * 0.
    */
   public static com.bumptech.glide.load.engine.bitmap_recycle.c h(com.airbnb.lottie.parser.moshi.b_2 json, com.airbnb.lottie.h_2 composition) {
      return new com.bumptech.glide.load.engine.bitmap_recycle.c(KeyframeListReader.read(json, composition, 1.0F, kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2.k, false), 0);
   }

   /**
    * With scale false the values are read at 1.0; with scale true they are multiplied by the value
    * Density.scale() returns.
    */
   public static DimensionValue i(com.airbnb.lottie.parser.moshi.a json, com.airbnb.lottie.h_2 composition, boolean scale) {
      float dpScale = 1.0F;
      if (scale) {
         dpScale = Density.scale();
      }

      return new DimensionValue(KeyframeListReader.read(json, composition, dpScale, DimensionReader.instance, false));
   }

   /**
    * Same as h but with ColorReader and tag 2, and no density scaling.
    */
   public static com.bumptech.glide.load.engine.bitmap_recycle.c j(com.airbnb.lottie.parser.moshi.b_2 json, com.airbnb.lottie.h_2 composition) {
      return new com.bumptech.glide.load.engine.bitmap_recycle.c(KeyframeListReader.read(json, composition, 1.0F, ColorReader.instance, false), 2);
   }

   /**
    * Shapes are read at the Density.scale() factor with the last flag set to true, unlike h, i and
    * j, and are wrapped with tag 3.
    */
   public static com.bumptech.glide.load.engine.bitmap_recycle.c k(com.airbnb.lottie.parser.moshi.b_2 json, com.airbnb.lottie.h_2 composition) {
      return new com.bumptech.glide.load.engine.bitmap_recycle.c(KeyframeListReader.read(json, composition, Density.scale(), ShapeReader.instance, true), 3);
   }
}
