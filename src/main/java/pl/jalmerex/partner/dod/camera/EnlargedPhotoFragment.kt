/*
 * Shows one photo file full screen, with pinch zoom from 1x to 3x and drag panning kept inside the
 * container. The toolbar close button pops back. The delete menu item removes the photo through
 * the activity-scoped CameraViewModel and then pops back. A draw listener records how large the
 * bitmap is drawn inside the view, and the touch listener uses that size with currentScale to work
 * out drag limits on each event. The listener is kept in a field so onDestroyView can remove it.
 */
package pl.jalmerex.partner.dod.camera

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.databinding.FragmentEnlargedPhotoBinding
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class EnlargedPhotoFragment : Fragment() {

    lateinit var binding: FragmentEnlargedPhotoBinding
    private val viewModel: CameraViewModel by activityViewModels()
    private val args: EnlargedPhotoFragmentArgs by navArgs()

    /**
     * Written by the scale listener and read by the touch listener on every event; kept within
     * 1..3.
     */
    private var currentScale = 1f
    /**
     * True only between onScaleBegin and onScaleEnd.
     */
    private var isZooming = false
    private var imageDrawListener: ViewTreeObserver.OnDrawListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnlargedPhotoBinding.inflate(inflater)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER

        // decodeFile returns null when the file can't be decoded; the view then shows nothing and
        // the draw listener returns early.
        val bitmap = BitmapFactory.decodeFile(args.photoPath)

        val scaleListener = object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScaleBegin(scaleDetector: ScaleGestureDetector): Boolean {
                isZooming = true
                return true
            }
            override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
                // The per-event factor compounds, then is clamped: 2.8 × 1.2 = 3.36 becomes 3.0.
                // This sets the view's scaleX/scaleY, not the image matrix, so the layout size is
                // unchanged.
                currentScale *= scaleDetector.scaleFactor
                currentScale = max(1f, min(currentScale, 3f))
                binding.enlargedImageView.scaleX = currentScale
                binding.enlargedImageView.scaleY = currentScale
                return true
            }

            override fun onScaleEnd(scaleDetector: ScaleGestureDetector) {
                isZooming = false
            }
        }

        val detector = ScaleGestureDetector(requireContext(), scaleListener)

        val navController = requireActivity().findNavController(R.id.camera_fragment_navhost)

        // setting nav icons
        val navigationIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_xmark_thin,
            requireActivity().theme
        )
        // 24dp in pixels, e.g. 66 at density 2.75.
        val sizePx = (24 * requireActivity().resources.displayMetrics.density).roundToInt()
        // The icon is drawn into a fixed-size bitmap so it shows at 24dp whatever the drawable's
        // own size.
        val bitmapIcon = navigationIcon?.toBitmap(width = sizePx, height = sizePx)
        binding.enlargedImageToolbar.navigationIcon = bitmapIcon?.let {
            BitmapDrawable(
                resources,
                it
            )
        }

        binding.enlargedImageToolbar.navigationIcon?.setTint(
            resources.getColor(
                R.color.black,
                requireActivity().theme
            )
        )

        // navigate to previous fragment
        binding.enlargedImageToolbar.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // Returns true for every item, so clicks on items other than delete are consumed and do
        // nothing.
        binding.enlargedImageToolbar.setOnMenuItemClickListener { item ->

            if (item.itemId == R.id.menu_item_delete) {
                val photoPath = args.photoPath
                viewModel.deletePhoto(photoPath)
                navController.popBackStack()
            }
            true
        }

        // State captured by the touch lambda; initialX/initialY hold the ACTION_DOWN position in
        // view-local coordinates.
        var initialX = 0f
        var initialY = 0f
        var dX = 0f
        var dY = 0f

        var imageSizeX = 0f
        var imageSizeY = 0f

        // Reused on every draw, so reading the matrix allocates nothing per frame.
        var matrix = FloatArray(9)

        // Runs on each draw and stores the bitmap's drawn size at view scale 1. Example: a
        // 4000×3000 bitmap fitted at matrix scale 0.27 gives 1080×810.
        val drawListener = ViewTreeObserver.OnDrawListener {
            binding.enlargedImageView.imageMatrix.getValues(matrix)
            val imageScaleX = matrix[Matrix.MSCALE_X]
            val imageScaleY = matrix[Matrix.MSCALE_Y]
            val origSizeY = binding.enlargedImageView.drawable?.intrinsicHeight ?: return@OnDrawListener
            val origSizeX = binding.enlargedImageView.drawable?.intrinsicWidth ?: return@OnDrawListener
            imageSizeY = (origSizeY * imageScaleY)
            imageSizeX = (origSizeX * imageScaleX)
        }
        imageDrawListener = drawListener
        binding.enlargedImageView.viewTreeObserver.addOnDrawListener(drawListener)

        binding.enlargedImageView.setImageBitmap(bitmap)
        binding.enlargedImageView.setOnTouchListener { mView, motionEvent ->
            val containerWidth = binding.dragContainer.width
            val containerHeight = binding.dragContainer.height

            // The view's size after scaleX/scaleY. With the default centre pivot, it grows equally
            // on both sides.
            val scaledHeight = mView.height * currentScale
            val scaledWidth = mView.width * currentScale

            // Blank band on each side between the scaled view edge and the scaled image. Example:
            // view height 2000, image 810, scale 2 gives (4000 − 1620) / 2 = 1190.
            val emptyOnY = ((scaledHeight - (imageSizeY * currentScale)) / 2).coerceAtLeast(0f)
            val emptyOnX = ((scaledWidth - (imageSizeX * currentScale)) / 2).coerceAtLeast(0f)

            // Allowed x range is half the overflow past the container, minus the blank band,
            // mirrored around 0. Example: scaledWidth 2160, container 1080, emptyOnX 0 gives
            // −540..540. At scale 1 with a full-width image it is 0..0.
            val xBoundaries = (emptyOnX - ((scaledWidth - containerWidth) / 2)).coerceAtMost(0f)
                .rangeTo(((scaledWidth - containerWidth) / 2 - emptyOnX).coerceAtLeast(0f))
            val yBoundaries = (emptyOnY - ((scaledHeight - containerHeight) / 2)).coerceAtMost(0f)
                .rangeTo(((scaledHeight - containerHeight) / 2 - emptyOnY).coerceAtLeast(0f))

            println("$containerWidth == $imageSizeX")

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                        println("X=${mView.x} Y=${mView.y} XBoundaries=$xBoundaries YBoundaries=$yBoundaries")

                        initialX = motionEvent.x
                        initialY = motionEvent.y
                }
                MotionEvent.ACTION_UP -> {
                    // On release at scale 1, the view snaps back to x = 0 and to the lower end of
                    // its y range.
                    if (currentScale == 1f) {
                        mView.x = 0f
                        mView.y = yBoundaries.start
                    }

                    println("X=${mView.x} Y=${mView.y} XBoundaries=$xBoundaries YBoundaries=$yBoundaries")
                }
                MotionEvent.ACTION_MOVE -> {

                        dX = motionEvent.x - initialX
                        dY = motionEvent.y - initialY

                        // Each axis moves only if the new position stays in range. Otherwise the
                        // view is pinned to the bound on the side it already sits: positive x goes
                        // to the upper bound, else the lower.
                        if (xBoundaries.contains(mView.x + dX)) {
                            mView.x += dX
                        } else {
                            if (mView.x > 0) mView.x = xBoundaries.endInclusive else mView.x =
                                xBoundaries.start
                        }
                        if (yBoundaries.contains(mView.y + dY)) {
                            mView.y += dY
                        } else {
                            if (mView.y > 0) mView.y = yBoundaries.endInclusive else mView.y =
                                yBoundaries.start
                        }

                        println("X=${mView.x} Y=${mView.y} XBoundaries=$xBoundaries YBoundaries=$yBoundaries")
                }
            }

            // Every event also reaches the scale detector. Returning true consumes it, so the view
            // keeps getting the rest of the gesture.
            detector.onTouchEvent(motionEvent)
            true
        }

    }

    override fun onDestroyView() {
        // Once attached, the listener sits on the window's observer, which the decor view shares;
        // by now the image view is detached and has an observer of its own.
        imageDrawListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnDrawListener(it) }
        imageDrawListener = null
        super.onDestroyView()
    }

}
