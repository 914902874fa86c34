/*
 * Keeps an ordered list of items (strokes, shapes and texts). Public calls and touches append to
 * the list; onDraw paints the background stretched to the view and then every item in list order.
 * Each item takes a Paint snapshot of the current colour, fill style and stroke width when it is
 * created, so later changes leave it unchanged except through applyColorToView. After any shape or
 * text is added, currentOperation becomes 21, so the following touches move that item instead of
 * drawing.
 */
package pl.jalmerex.partner.dod.ui.paint.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The sketch surface of DrawingBoard: a background picture with freehand strokes, circles,
 * rectangles, ovals and texts on top. currentOperation says what a touch does: 0 draws a stroke,
 * 21 moves the shape or text just added (and a colour pick recolours it); the other codes are the
 * board's own (2 text, 12222 selection, 62222 circle, 72222 rectangle, 82222 oval).
 */
class DrawingCanvas(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * For shapes, x and y are the centre; for text they are the start of the baseline. w is the
     * circle's radius or the box width. Only strokes carry a path.
     */
    private class Item(val kind: Int, var x: Float, var y: Float, val w: Float, val h: Float,
                       val text: String?, val paint: Paint, val path: Path?)

    /**
     * The list order is both the drawing order (later items on top) and the undo order.
     */
    private val items = ArrayList<Item>()
    private var canvasBackground: Bitmap? = null
    private var fillStyle = Paint.Style.STROKE
    private var strokeWidth = 8f

    var currentOperation = 0

    /** RRGGBB, without the leading '#'. */
    var brushColor = "000000"
        /**
         * Changed only through changeBrushColor.
         */
        private set

    fun setCanvasBackground(bitmap: Bitmap?) {
        canvasBackground = bitmap
        invalidate()
    }

    fun changeBrushColor(color: String) {
        // "#FF0000" is stored as "FF0000"; newPaint puts the '#' back for Color.parseColor, which
        // throws on text it cannot parse.
        brushColor = color.removePrefix("#")
    }

    /** 1 draws outlines, 2 filled shapes. */
    fun changeFillStyle(style: Int) {
        // Any value other than 2 gives outlines.
        fillStyle = if (style == 2) Paint.Style.FILL else Paint.Style.STROKE
    }

    fun changeBrushStroke(width: Int) {
        // A width of 0 or less becomes 1.
        strokeWidth = width.coerceAtLeast(1).toFloat()
    }

    fun applyColorToView() {
        // Recolours only the newest item, whether a shape, a text or a stroke.
        items.lastOrNull()?.paint?.color = Color.parseColor("#$brushColor")
        invalidate()
    }

    fun undoPreviousOperation() {
        // Does nothing on an empty list, but the view is still redrawn.
        if (items.isNotEmpty()) items.removeAt(items.size - 1)
        invalidate()
    }

    fun clearCompleteCanvas() {
        items.clear()
        invalidate()
    }

    /**
     * The radius is passed as both w and h; onDraw reads only w for circles.
     */
    fun drawCircle(radius: Int) = addShape(62222, radius.toFloat(), radius.toFloat(), null, 0f)

    /** A rectangle, or an oval when the board is in oval mode (82222). */
    fun drawRectangle(width: Int, height: Int) =
        addShape(if (currentOperation == 82222) 82222 else 72222, width.toFloat(), height.toFloat(), null, 0f)

    fun createTextBox(text: String, size: Int) = addShape(2, 0f, 0f, text, size.toFloat())

    private fun addShape(kind: Int, w: Float, h: Float, text: String?, textSize: Float) {
        // Text is always filled so its glyphs are solid, whatever the fill style.
        val paint = newPaint(if (text == null) fillStyle else Paint.Style.FILL)
        paint.textSize = textSize
        // The item is placed at the view's centre; before layout, width and height are 0, so it
        // lands at (0, 0).
        items.add(Item(kind, width / 2f, height / 2f, w, h, text, paint, null))
        currentOperation = 21
        invalidate()
    }

    private fun newPaint(style: Paint.Style) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#$brushColor")
        this.style = style
        strokeWidth = this@DrawingCanvas.strokeWidth
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (currentOperation) {
            0 -> when (event.action) {
                // Compares event.action, not actionMasked, so a second finger's pointer events
                // match none of these cases and add nothing.
                MotionEvent.ACTION_DOWN -> items.add(Item(0, 0f, 0f, 0f, 0f, null, newPaint(Paint.Style.STROKE),
                    Path().apply { moveTo(event.x, event.y) }))
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> items.lastOrNull()?.path?.lineTo(event.x, event.y)
            }
            // Every event, including down, moves the newest item to the finger.
            21 -> items.lastOrNull()?.let {
                it.x = event.x
                it.y = event.y
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap is scaled to the whole view without keeping its aspect ratio.
        canvasBackground?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
        for (item in items) {
            when (item.kind) {
                0 -> canvas.drawPath(item.path!!, item.paint)
                2 -> canvas.drawText(item.text!!, item.x, item.y, item.paint)
                62222 -> canvas.drawCircle(item.x, item.y, item.w, item.paint)
                // For example, w 200 and h 100 at (540, 960) draw the box from x 440 to 640 and
                // from y 910 to 1010.
                72222 -> canvas.drawRect(item.x - item.w / 2, item.y - item.h / 2, item.x + item.w / 2, item.y + item.h / 2, item.paint)
                82222 -> canvas.drawOval(item.x - item.w / 2, item.y - item.h / 2, item.x + item.w / 2, item.y + item.h / 2, item.paint)
            }
        }
    }
}
