// Stand-in for Compose UI BitmapPainter under the name WalletScreens2 uses (app.painter.ImagePainter): holds the image; nothing is drawn.
package app.painter

class ImagePainter(val image: Any?)
