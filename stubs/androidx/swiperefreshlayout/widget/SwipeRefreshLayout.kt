// Stand-in for AndroidX's SwipeRefreshLayout: a pull down from the top of its child (when the child
// cannot scroll up) past a threshold starts a refresh and calls the listener.
package androidx.swiperefreshlayout.widget

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

class SwipeRefreshLayout(context: Context) : FrameLayout(context) {
  fun interface OnRefreshListener {
    fun onRefresh()
  }

  var isRefreshing = false
  private var listener: OnRefreshListener? = null
  private var startY = -1f

  fun setOnRefreshListener(l: OnRefreshListener?) { listener = l }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    if (!isEnabled || isRefreshing || getChildAt(0)?.canScrollVertically(-1) == true) return false
    when (ev.actionMasked) {
      MotionEvent.ACTION_DOWN -> startY = ev.y
      MotionEvent.ACTION_MOVE -> if (startY >= 0 && ev.y - startY > 64 * resources.displayMetrics.density) {
        startY = -1f
        isRefreshing = true
        listener?.onRefresh()
      }
    }
    return false
  }
}
