// Stand-in for android-gif-drawable (pl.droidsonroids.gif): told when a GIF loop completes.
package pl.droidsonroids.gif

fun interface AnimationListener {
    fun onAnimationCompleted(loopNumber: Int)
}
