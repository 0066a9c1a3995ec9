package app.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Fades the typing dots in and out one after another, one round per duration (ms), until the
 * dots leave the window.
 */
class TypingAnimation(private val dots: List<View>, private val duration: Int) {

    fun start() {
        dots.forEachIndexed { index, dot ->
            val animator = ObjectAnimator.ofFloat(dot, View.ALPHA, 1f, 0.2f).apply {
                this.duration = this@TypingAnimation.duration.toLong()
                startDelay = (this@TypingAnimation.duration / dots.size * index).toLong()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
            dot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    animator.cancel()
                }
            })
            animator.start()
        }
    }
}
