/*
 * Builds and saves a shareable wallet card image. renderCard draws onto a 1080×1440 ARGB bitmap:
 * gradient background and glows, the cube logo from drawLogo, an optional badge pill, a framed QR
 * bitmap from WalletScreens2.createQrBitmap, the account label and the address. It yields null if
 * no QR bitmap is produced. saveCardImage writes a bitmap as a timestamped PNG, through MediaStore
 * on API 29+ and into the app's external Pictures folder below that. It reports false on every
 * failure path.
 */
package app.melredex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util2.CommonUtils;
import app.wallet.ui3.WalletScreens2;

public final class WalletCardExporter {

   public static final void drawLogo(Canvas canvas) {
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(872415231);
      // The disc is filled first and a 3-wide stroke at radius 44.5 is laid over it, so the
      // outline sits inside the 46 fill edge.
      canvas.drawCircle(136.0F, 138.0F, 46.0F, paint);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(3.0F);
      paint.setColor(1728053247);
      canvas.drawCircle(136.0F, 138.0F, 44.5F, paint);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(-218103809);
      // The three faces share the vertex (136, 139.38) and fit together as a cube seen from above.
      // Each face has its own color.
      Path topFace = new Path();
      topFace.moveTo(136.0F, 109.94F);
      topFace.lineTo(162.68F, 124.66F);
      topFace.lineTo(136.0F, 139.38F);
      topFace.lineTo(109.32F, 124.66F);
      topFace.close();
      canvas.drawPath(topFace, paint);
      paint.setColor(-855638017);
      Path leftFace = new Path();
      leftFace.moveTo(109.32F, 124.66F);
      leftFace.lineTo(136.0F, 139.38F);
      leftFace.lineTo(136.0F, 166.98F);
      leftFace.lineTo(109.32F, 152.26F);
      leftFace.close();
      canvas.drawPath(leftFace, paint);
      paint.setColor(-1593835521);
      Path rightFace = new Path();
      rightFace.moveTo(162.68F, 124.66F);
      rightFace.lineTo(136.0F, 139.38F);
      rightFace.lineTo(136.0F, 166.98F);
      rightFace.lineTo(162.68F, 152.26F);
      rightFace.close();
      canvas.drawPath(rightFace, paint);
   }

   public static final Bitmap renderCard(String address, String accountLabel, String badgeText) {
      K3.k_2.e(accountLabel, "accountLabel");
      // A null QR bitmap is the only case that returns null; nothing is drawn.
      Bitmap qrBitmap = WalletScreens2.createQrBitmap(660, 4, address);
      Bitmap card;
      if (qrBitmap == null) {
         card = null;
      } else {
         card = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888);
         K3.k_2.d(card, "createBitmap(...)");
         Canvas canvas = new Canvas(card);
         Paint paint = new Paint(1);
         int[] backgroundColors = new int[]{-16164186, -16023584, -16164186};
         Shader.TileMode clamp = Shader.TileMode.CLAMP;
         // Gradient from the top-left corner to (378, 1440) with the first color repeated at both
         // ends; CLAMP holds the end colors beyond that span.
         paint.setShader((Shader)(new LinearGradient(0.0F, 0.0F, 378.0F, 1440.0F, backgroundColors, (float[])null, clamp)));
         canvas.drawRect(0.0F, 0.0F, 1080.0F, 1440.0F, paint);
         int[] topGlowColors = new int[]{654311423, 16777215};
         paint.setShader((Shader)(new RadialGradient(900.0F, 190.0F, 430.0F, topGlowColors, (float[])null, clamp)));
         // Each glow is a radial gradient whose radius equals the circle's, so it fades out
         // exactly at the circle's edge.
         canvas.drawCircle(900.0F, 190.0F, 430.0F, paint);
         int[] bottomGlowColors = new int[]{536870911, 16777215};
         paint.setShader((Shader)(new RadialGradient(150.0F, 1330.0F, 470.0F, bottomGlowColors, (float[])null, clamp)));
         canvas.drawCircle(150.0F, 1330.0F, 470.0F, paint);
         // The shader must be cleared here, or the logo and text below would be painted with the
         // last gradient instead of their colors.
         paint.setShader((Shader)null);
         drawLogo(canvas);
         paint.setColor(-218103809);
         paint.setTextSize(46.0F);
         paint.setFakeBoldText(true);
         paint.setLetterSpacing(0.02F);
         Paint.Align leftAlign = Paint.Align.LEFT;
         paint.setTextAlign(leftAlign);
         canvas.drawText(CommonUtils.localizeText("PimuWallet"), 206.0F, 158.0F, paint);
         paint.setLetterSpacing(0.0F);
         // The badge is drawn only when S3.o_2.z0(badgeText) is false.
         if(!S3.o_2.z0(badgeText)) {
            paint.setTextSize(32.0F);
            paint.setFakeBoldText(false);
            String badge = S3.o_2.Q0(18, badgeText);
            // The pill is right-aligned at x = 990 and sized to the badge text
            float textWidth = paint.measureText(badge);
            // With the text right-aligned at 960, the pill leaves 30 px on each side. Example:
            // text width 200 gives pillLeft 730 and text spanning 760 to 960.
            float pillEdge = (float)990 - textWidth;
            float pillPadding = 60.0F;
            float pillLeft = pillEdge - pillPadding;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(872415231);
            canvas.drawRoundRect(pillLeft, 104.0F, 990.0F, 176.0F, 36.0F, 36.0F, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0F);
            paint.setColor(1593835519);
            canvas.drawRoundRect(pillLeft, 104.0F, 990.0F, 176.0F, 36.0F, 36.0F, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-1);
            Paint.Align rightAlign = Paint.Align.RIGHT;
            paint.setTextAlign(rightAlign);
            canvas.drawText(badge, 960.0F, 152.0F, paint);
            // Alignment goes back to LEFT so later text starts from a known state.
            paint.setTextAlign(leftAlign);
         }

         paint.setColor(336010026);
         // This darker rectangle is offset 8 px right and 16 px down from the white panel drawn
         // next, so it shows as a shadow.
         canvas.drawRoundRect(168.0F, 316.0F, 912.0F, 1068.0F, 44.0F, 44.0F, paint);
         paint.setColor(-1);
         canvas.drawRoundRect(160.0F, 300.0F, 904.0F, 1052.0F, 44.0F, 44.0F, paint);
         // The QR bitmap sits 50 px in from the panel's left and top edges.
         canvas.drawBitmap(qrBitmap, 210.0F, 350.0F, (Paint)null);
         paint.setTextAlign(Paint.Align.CENTER);
         paint.setColor(-385875969);
         paint.setTextSize(40.0F);
         canvas.drawText(S3.o_2.Q0(24, accountLabel), 540.0F, 1152.0F, paint);
         // The monospace typeface is set before the fit loop, so measurements match the drawn
         // address.
         paint.setTypeface(Typeface.MONOSPACE);

         // Shrink the address text until it fits, but not below 22
         for(float textSize = 40.0F; paint.measureText(address) > 930.0F; paint.setTextSize(textSize)) {
            if(textSize <= 22.0F) {
               break;
            }

            // Size starts at the 40 set above and drops one step per pass, at most 18 times. If
            // the address is still wider than 930 at 22, it is drawn overflowing at 22.
            --textSize;
         }

         paint.setColor(-1);
         canvas.drawText(address, 540.0F, 1228.0F, paint);
         // Resets the typeface so the footer text is not monospace.
         paint.setTypeface((Typeface)null);
         paint.setColor(1090519039);
         // A 180 px divider, 2 px tall, centered on x = 540 like the centered text.
         canvas.drawRect(450.0F, 1284.0F, 630.0F, 1286.0F, paint);
         paint.setColor(-1493172225);
         paint.setTextSize(28.0F);
         paint.setLetterSpacing(0.12F);
         canvas.drawText("wallet-site.example", 540.0F, 1352.0F, paint);
         paint.setLetterSpacing(0.0F);
      }

      return card;
   }

   public static final boolean saveCardImage(final Context context, final Bitmap bitmap, String stem) {
      K3.k_2.e(context, "context");
      K3.k_2.e(stem, "stem");
      Object result;
      saved: {
         try {
            // Locale.US keeps the timestamp in ASCII digits whatever the device locale. The name
            // follows stem-yyyyMMdd-HHmmss.png.
            String timestamp = (new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US)).format(new Date());
            String fileName = stem + "-" + timestamp + ".png";
            if(Build.VERSION.SDK_INT >= 29) {
               ContentValues values = new ContentValues();
               values.put("_display_name", fileName);
               values.put("mime_type", "image/png");
               // Saved under a subfolder of the shared Pictures directory.
               values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Pimu");
               // Hidden from other apps until the image is fully written
               values.put("is_pending", Integer.valueOf(1));
               ContentResolver resolver = context.getContentResolver();
               Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
               if(uri == null) {
                  return false;
               }

               OutputStream stream = resolver.openOutputStream(uri);
               if(stream == null) {
                  // Deletes the row just inserted, so a failed save leaves no empty entry behind.
                  resolver.delete(uri, (String)null, (String[])null);
                  return false;
               }

               boolean written;
               try {
                  written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
               } catch (Throwable compressFailure) {
                  // On a compress exception, q2.f_2.s gets the stream and the failure, the row is
                  // deleted, and the throwable is rethrown to the outer catch, which yields false.
                  q2.f_2.s(stream, compressFailure);
                  resolver.delete(uri, (String)null, (String[])null);
                  throw compressFailure;
               }

               q2.f_2.s(stream, null);
               if(!written) {
                  // compress returning false also removes the row before reporting failure.
                  resolver.delete(uri, (String)null, (String[])null);
                  return false;
               }
               values.clear();
               values.put("is_pending", Integer.valueOf(0));
               // Clearing is_pending publishes the entry. The update's return value is not
               // checked, so success is reported regardless.
               resolver.update(uri, values, (String)null, (String[])null);
               result = Boolean.TRUE;
               // Leaves the labeled block so the legacy file path below is skipped.
               break saved;
            }

            // Below API 29 the file goes into an app-specific external folder, created on demand;
            // failure to create it returns false.
            File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Pimu");
            if(!directory.exists() && !directory.mkdirs()) {
               return false;
            }

            File file = new File(directory, fileName);
            FileOutputStream stream = new FileOutputStream(file);

            boolean written;
            try {
               written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable compressFailure) {
               q2.f_2.s(stream, compressFailure);
               throw compressFailure;
            }

            q2.f_2.s(stream, null);
            if(!written) {
               // A failed compress deletes the partial file before returning false.
               file.delete();
               return false;
            }
            // Asks the media scanner to index the new file; no completion callback is used.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, (MediaScannerConnection.OnScanCompletedListener)null);
            result = Boolean.TRUE;
         } catch (Throwable failure) {
            // Any throwable from either path ends up here. The return then maps a kotlin.Result.Failure result to
            // false.
            result = w3.a_2.b(failure);
         }
      }

      // Successful paths leave Boolean.TRUE in result; early returns bypass this line.
      return (Boolean)(result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
   }
}
