/*
 * Gives a wallet address a fixed avatar. addressAvatar hashes the lowercased address with SHA-256
 * and uses its first three bytes to pick a palette index, a glyph and a ring style. The result is
 * a SealAvatarSpec, reused from composer.L() unless the address flag or the cached object calls
 * for a new one. The spec goes into a NavLambda, which is passed with a size-adjusted modifier to
 * q2.r_2.b. drawAvatarShape renders a spec as an outlined face disc, a lighter inner disc, one of
 * three rings and one of six glyphs, all laid out around (32, 32).
 */
package app.melredex;

import android.graphics.DashPathEffect;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import errors.NoWhenBranchException;
import app.navigation.NavLambda;
import app.wallet.ui3.DualContentLambda;

public abstract class AddressAvatar {
   public static final float avatarSize = 32;
   public static final long avatarSizeBits;
   public static final long inkColor;
   public static final List palettes;

   static {
      // Packs two floats into one long, the first in the high 32 bits and the second in the low 32
      // bits. The mask stops the sign of the low int from spreading into the high half. Here both
      // halves hold 32, so the value serves as the point (32, 32).
      avatarSizeBits = (long)Float.floatToRawIntBits(avatarSize) << 32 | (long)Float.floatToRawIntBits(avatarSize) & 4294967295L;
      inkColor = androidcanvas.J_2.d(4278849568L);
      // The eight palettes are indexed by the first hash byte, so any index from 0 to 7 can be
      // drawn and order matters: reordering entries changes every existing avatar.
      palettes = x3.m_2.P(new SealPalette[]{new SealPalette(-1509392, -11156596, -4658479), new SealPalette(-1509387, -11156559, -4658462), new SealPalette(-1509897, -11161149, -4660502), new SealPalette(-1510921, -11168317, -4663830), new SealPalette(-1512201, -11177533, -4668182), new SealPalette(-1316617, -9939517, -4146966), new SealPalette(-857865, -6335037, -2443030), new SealPalette(-530187, -3975759, -1394462)});
   }

   public static final void addressAvatar(String address, float size, f0.r_2 modifier, T.o_2 composer, int changed) {
      try {
         K3.k_2.e(address, "address");
         composer.X(1688499512);
         int dirty;
         // When the address bits (value 6) of changed are clear, the address slot of dirty becomes
         // 4 if composer.g(address) is true and 2 otherwise; that 4 is what later forces the spec
         // to be rebuilt.
         if((changed & 6) == 0) {
            dirty = composer.g(address)?4:2;
            dirty |= changed;
         } else {
            dirty = changed;
         }

         // Same scheme for size in bits 16/32, decided by composer.d(size).
         if((changed & 48) == 0) {
            int sizeFlag;
            if(composer.d(size)) {
               sizeFlag = 32;
            } else {
               sizeFlag = 16;
            }

            dirty |= sizeFlag;
         }

         dirty |= 384;
         // Because 384 is always set, bit 128 is on, so this holds only when the address slot is
         // 2, the size slot is 16 and bit 1 is clear. Example: changed 0 with both checks false
         // gives 2|16|384 = 402, and 402 & 147 = 146.
         if((dirty & 147) == 146 && composer.B()) {
            composer.R();
         } else {
            modifier = f0.o_2.a;
            composer.W(1747280941);
            Object cached = composer.L();
            Object empty = T.k_2.a;
            // The digest runs only when the address slot is 4 or the stored object is the T.k_2.a
            // sentinel, so unchanged addresses skip hashing.
            if((dirty & 14) == 4 || cached == empty) {
               // Palette, glyph and ring are picked from the SHA-256 of the normalized address
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               // Lowercasing with Locale.ROOT keeps the result independent of the device language,
               // so addresses differing only in letter case get the same avatar.
               String normalized = S3.o_2.T0(address).toString().toLowerCase(Locale.ROOT);
               K3.k_2.d(normalized, "toLowerCase(...)");
               byte[] addressBytes = normalized.getBytes(S3.a_2.a);
               K3.k_2.d(addressBytes, "getBytes(...)");
               byte[] hash = digest.digest(addressBytes);
               int paletteCount = palettes.size();
               // Masking with 255 turns the signed byte into 0..255 before the modulo, so the
               // index is never negative. Example: byte -3 becomes 253, and 253 % 8 = 5.
               int paletteIndex = (hash[0] & 255) % paletteCount;
               kotlin.enums.EnumEntries entries = AvatarGlyph.entries;
               int entryCount = entries.size();
               AvatarGlyph glyph = (AvatarGlyph)entries.get((hash[1] & 255) % entryCount);
               entries = AvatarRing.entries;
               entryCount = entries.size();
               AvatarRing ring = (AvatarRing)entries.get((hash[2] & 255) % entryCount);
               cached = new SealAvatarSpec(paletteIndex, glyph, ring);
               composer.g0(cached);
            }

            SealAvatarSpec spec = (SealAvatarSpec)cached;
            composer.p(false);
            f0.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(modifier, size);
            composer.W(1747283507);
            // A new NavLambda is built only when composer.g(spec) reports a change or nothing is
            // stored yet, so the draw callback is otherwise reused.
            boolean specChanged = composer.g(spec);
            Object onDrawCached = composer.L();
            if(specChanged || onDrawCached == empty) {
               onDrawCached = new NavLambda(27, spec);
               composer.g0(onDrawCached);
            }

            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1)onDrawCached;
            composer.p(false);
            q2.r_2.b(sizedModifier, onDraw, composer, 0);
         }

         T.p0_2 scope = composer.t();
         if(scope != null) {
            // Hands composer.t()'s result a DualContentLambda carrying the same address, size,
            // modifier and original changed flags.
            scope.d = new DualContentLambda(address, size, modifier, changed, 1);
         }
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions, such as the one MessageDigest.getInstance declares,
         // leave the method unchanged without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Expects spec.palette to be a valid index into palettes and ring and glyph ordinals covered by
    * the switches; any other ordinal throws NoWhenBranchException.
    */
   public static final void drawAvatarShape(o0.d_2 scope, SealAvatarSpec spec) {
      SealPalette palette = (SealPalette)palettes.get(spec.palette);
      long faceColor = androidcanvas.J_2.c(palette.face);
      int inner = palette.inner;
      // Each channel of the inner color is blended 45% towards white
      float red = channelByte(inner, 16);
      // channelByte(-1, n) is 255, so each channel moves 45% of its distance to 255. Example: red
      // 64 gives (255 − 64) × 0.45 + 64 = 149.95 before M3.a_2.l0.
      int lightRed = M3.a_2.l0((float)(channelByte(-1, 16) - channelByte(inner, 16)) * 0.45F + red);
      float green = channelByte(inner, 8);
      int lightGreen = M3.a_2.l0((float)(channelByte(-1, 8) - channelByte(inner, 8)) * 0.45F + green);
      float blue = channelByte(inner, 0);
      // Alpha is forced opaque with 0xff000000 and the three blended channels are shifted back
      // into place.
      long lightColor = androidcanvas.J_2.c(M3.a_2.l0((float)(channelByte(-1, 0) - channelByte(inner, 0)) * 0.45F + blue) | (lightRed << 16 | 0xff000000 | lightGreen << 8));
      o0.h_2 outlineStroke = new o0.h_2(2.4F, 0.0F, 0, 0, null, 30);
      long center = avatarSizeBits;
      // Face color is drawn at radius 27.2 with the outline stroke, then lightColor at 25.9 with
      // no stroke object, leaving a ring of face color around a lighter center.
      o0.d_2.Y(scope, faceColor, 27.2F, center, outlineStroke, 104);
      o0.d_2.Y(scope, lightColor, 25.9F, center, null, 120);
      switch(spec.ring.ordinal()) {
      case 0:
         o0.d_2.Y(scope, faceColor, 19.4F, center, new o0.h_2(1.6F, 0.0F, 0, 0, null, 30), 104);
         break;
      case 1:
         float[] intervals = new float[]{3.0F, 2.8F};
         // The dash pattern is 3 units on and 2.8 off, starting at phase 0.
         m0.i_2 dashEffect = new m0.i_2(new DashPathEffect(intervals, 0.0F));
         o0.d_2.Y(scope, faceColor, 19.4F, center, new o0.h_2(1.7F, 0.0F, 0, 0, dashEffect, 14), 104);
         break;
      case 2:
         // This ring style is two concentric circles, 20.2 and 17.9, instead of one at 19.4.
         o0.d_2.Y(scope, faceColor, 20.2F, center, new o0.h_2(1.2F, 0.0F, 0, 0, null, 30), 104);
         o0.d_2.Y(scope, faceColor, 17.9F, center, new o0.h_2(1.0F, 0.0F, 0, 0, null, 30), 104);
         break;
      default:
         throw new NoWhenBranchException(0);
      }

      switch(spec.glyph.ordinal()) {
      case 0:
         // Five-pointed star: points alternate between outer and inner radius
         m0.h_2 star = m0.k_2.a();

         for(int point = 0; point < 10; ++point) {
            // Steps are π/5 apart starting at −π/2, so point 0 sits straight above the center.
            // Example: point 0 is (32, 18.5); point 1, on the inner radius, is about (35.29,
            // 27.47).
            double angle = (double)point * 3.141592653589793 / (double)5 + -1.5707963267948966;
            double radius;
            if(point % 2 == 1) {
               radius = 5.6;
            } else {
               radius = 13.5;
            }

            float x = (float)(Math.cos(angle) * radius + 32.0);
            float y = (float)(Math.sin(angle) * radius + 32.0);
            // Only the first vertex goes through g; the other nine go through f, and c follows the
            // loop.
            if(point == 0) {
               star.g(x, y);
            } else {
               star.f(x, y);
            }
         }

         star.c();
         o0.d_2.r0(scope, star, inkColor, 0.0F, null, 60);
         break;
      case 1:
         // Points here are packed the same way as avatarSizeBits: x in the high half, y in the low
         // half. This is the key bow at (32, 22.5).
         long ringCenter = (long)Float.floatToRawIntBits(32.0F) << 32 | (long)Float.floatToRawIntBits(22.5F) & 4294967295L;
         o0.h_2 keyStroke = new o0.h_2(3.2F, 0.0F, 1, 0, null, 26);
         long keyColor = inkColor;
         o0.d_2.Y(scope, keyColor, 5.4F, ringCenter, keyStroke, 104);
         long lineStart = (long)Float.floatToRawIntBits(32.0F) << 32 | (long)Float.floatToRawIntBits(28.0F) & 4294967295L;
         long lineEnd = (long)Float.floatToRawIntBits(32.0F) << 32 | (long)Float.floatToRawIntBits(46.0F) & 4294967295L;
         // The shaft runs from just below the bow, at y 28, down to y 46. The next two lines are
         // the teeth branching right at y 37.5 and y 42.5.
         o0.d_2.u0(scope, keyColor, lineStart, lineEnd, 3.2F, 1, 480);
         lineStart = (long)Float.floatToRawIntBits(32.0F) << 32 | (long)Float.floatToRawIntBits(37.5F) & 4294967295L;
         lineEnd = (long)Float.floatToRawIntBits(37.6F) << 32 | (long)Float.floatToRawIntBits(37.5F) & 4294967295L;
         o0.d_2.u0(scope, keyColor, lineStart, lineEnd, 3.2F, 1, 480);
         lineStart = (long)Float.floatToRawIntBits(32.0F) << 32 | (long)Float.floatToRawIntBits(42.5F) & 4294967295L;
         lineEnd = (long)Float.floatToRawIntBits(36.2F) << 32 | 4294967295L & (long)Float.floatToRawIntBits(42.5F);
         o0.d_2.u0(scope, keyColor, lineStart, lineEnd, 3.2F, 1, 480);
         break;
      case 2:
         m0.h_2 flame = m0.k_2.a();
         flame.g(32.0F, 14.5F);
         flame.d(34.0F, 21.0F, 40.0F, 24.0F, 40.5F, 31.5F);
         flame.d(41.0F, 39.0F, 37.5F, 45.0F, 32.0F, 46.0F);
         flame.d(26.5F, 45.5F, 22.5F, 40.0F, 23.0F, 33.0F);
         flame.d(23.4F, 27.5F, 27.0F, 24.5F, 29.4F, 20.5F);
         flame.d(29.6F, 25.4F, 31.0F, 28.4F, 32.6F, 30.2F);
         flame.d(32.3F, 24.4F, 32.0F, 19.0F, 32.0F, 14.5F);
         flame.c();
         o0.d_2.r0(scope, flame, inkColor, 0.0F, null, 60);
         m0.h_2 flameCore = m0.k_2.a();
         flameCore.g(32.0F, 32.5F);
         flameCore.d(34.2F, 35.8F, 34.6F, 40.0F, 32.0F, 42.5F);
         flameCore.d(29.4F, 40.0F, 30.0F, 35.8F, 32.0F, 32.5F);
         flameCore.c();
         // The inner flame shape is filled with lightColor over the ink flame, so it shows as a
         // cut-out.
         o0.d_2.r0(scope, flameCore, lightColor, 0.0F, null, 60);
         break;
      case 3:
         m0.h_2 topWave = m0.k_2.a();
         // The three waves share one curve shape, shifted down 9 units each (y 26, 35, 44), and
         // span x 18 to 46.
         topWave.g(18.0F, 26.0F);
         topWave.d(23.0F, 21.0F, 27.0F, 31.0F, 32.0F, 26.0F);
         topWave.d(37.0F, 21.0F, 41.0F, 31.0F, 46.0F, 26.0F);
         m0.h_2 middleWave = m0.k_2.a();
         middleWave.g(18.0F, 35.0F);
         middleWave.d(23.0F, 30.0F, 27.0F, 40.0F, 32.0F, 35.0F);
         middleWave.d(37.0F, 30.0F, 41.0F, 40.0F, 46.0F, 35.0F);
         m0.h_2 bottomWave = m0.k_2.a();
         bottomWave.g(18.0F, 44.0F);
         bottomWave.d(23.0F, 39.0F, 27.0F, 49.0F, 32.0F, 44.0F);
         bottomWave.d(37.0F, 39.0F, 41.0F, 49.0F, 46.0F, 44.0F);
         Iterator waves = x3.m_2.P(new androidcanvas.H_2[]{topWave, middleWave, bottomWave}).iterator();

         for(int wave = 0; waves.hasNext(); ++wave) {
            Object element = waves.next();
            if(wave < 0) {
               x3.m_2.T();
            }

            androidcanvas.H_2 wavePath = (androidcanvas.H_2)element;
            o0.h_2 waveStroke = new o0.h_2(3.0F, 0.0F, 1, 0, null, 26);
            // The lowest wave is drawn faded
            float alpha;
            if(wave == 2) {
               alpha = 0.55F;
            } else {
               alpha = 1.0F;
            }

            o0.d_2.r0(scope, wavePath, inkColor, alpha, waveStroke, 48);
         }
         break;
      case 4:
         m0.h_2 gem = m0.k_2.a();
         gem.g(32.0F, 15.0F);
         gem.f(44.0F, 27.0F);
         gem.f(32.0F, 48.0F);
         gem.f(20.0F, 27.0F);
         gem.c();
         o0.d_2.r0(scope, gem, inkColor, 0.0F, null, 60);
         // The girdle and keel are stroked in lightColor over the filled ink diamond, splitting it
         // into facets that meet at (32, 32).
         o0.h_2 facetStroke = new o0.h_2(1.5F, 0.0F, 0, 1, null, 22);
         m0.h_2 girdle = m0.k_2.a();
         girdle.g(20.0F, 27.0F);
         girdle.f(32.0F, 32.0F);
         girdle.f(44.0F, 27.0F);
         o0.d_2.r0(scope, girdle, lightColor, 0.0F, facetStroke, 52);
         m0.h_2 keel = m0.k_2.a();
         keel.g(32.0F, 32.0F);
         keel.f(32.0F, 48.0F);
         o0.d_2.r0(scope, keel, lightColor, 0.0F, facetStroke, 52);
         break;
      case 5:
         m0.h_2 leaf = m0.k_2.a();
         leaf.g(32.0F, 14.0F);
         leaf.d(40.0F, 21.0F, 43.0F, 31.0F, 38.0F, 39.0F);
         leaf.d(35.0F, 44.0F, 29.0F, 44.0F, 26.0F, 39.0F);
         leaf.d(21.0F, 31.0F, 24.0F, 21.0F, 32.0F, 14.0F);
         leaf.c();
         o0.d_2.r0(scope, leaf, inkColor, 0.0F, null, 60);
         o0.h_2 veinStroke = new o0.h_2(1.4F, 0.0F, 1, 0, null, 26);
         // The midrib runs from y 18 to y 42. The four veins leave it at y 27 and y 33, mirrored
         // five units to each side of x = 32.
         m0.h_2 midrib = m0.k_2.a();
         midrib.g(32.0F, 18.0F);
         midrib.f(32.0F, 42.0F);
         m0.h_2 upperRightVein = m0.k_2.a();
         upperRightVein.g(32.0F, 27.0F);
         upperRightVein.f(37.0F, 23.0F);
         m0.h_2 lowerRightVein = m0.k_2.a();
         lowerRightVein.g(32.0F, 33.0F);
         lowerRightVein.f(37.0F, 29.0F);
         m0.h_2 upperLeftVein = m0.k_2.a();
         upperLeftVein.g(32.0F, 27.0F);
         upperLeftVein.f(27.0F, 23.0F);
         m0.h_2 lowerLeftVein = m0.k_2.a();
         lowerLeftVein.g(32.0F, 33.0F);
         lowerLeftVein.f(27.0F, 29.0F);
         Iterator veins = x3.m_2.P(new androidcanvas.H_2[]{midrib, upperRightVein, lowerRightVein, upperLeftVein, lowerLeftVein}).iterator();

         while(veins.hasNext()) {
            o0.d_2.r0(scope, (androidcanvas.H_2)veins.next(), lightColor, 0.0F, veinStroke, 52);
         }
         break;
      default:
         throw new NoWhenBranchException(0);
      }

   }

   /**
    * Unsigned shift then mask yields one 8-bit channel. Example: 0x00123456 with shift 8 gives
    * 0x34 = 52, and -1 gives 255 for any shift.
    */
   public static final int channelByte(int color, int shift) {
      return color >>> shift & 255;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
