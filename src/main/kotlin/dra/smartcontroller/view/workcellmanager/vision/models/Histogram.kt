/*
 * Shows an image, or a red-channel histogram drawn from it, in a fixed-size box with two draggable
 * handles that select a range from 0 to 255. The constructor empties the parent pane, builds a
 * container and a group, stores the initial range and then lays out the image view, two shaded
 * overlays and two circular handles. Dragging a handle turns its pixel position into a range
 * value, writes it to the min or max property and resizes the matching overlay. resetRange goes
 * the other way, mapping values back to pixels. When drawing is on, each showHistogram call
 * replaces the previous canvas.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.event.EventHandler
import javafx.scene.Group
import javafx.scene.canvas.Canvas
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.image.PixelReader
import javafx.scene.input.MouseEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.paint.Color
import javafx.scene.shape.Circle

/**
 * isContorls and isDrawing are nullable but are read with !!, so a null isContorls throws during
 * construction and a null isDrawing throws in showHistogram.
 */
class Histogram(parentContainer: AnchorPane,
                initMin: Double, initMax: Double, width: Double,
                height: Double, initColor: Color,
                isContorls: Boolean?, isDrawing: Boolean?) {
    private val container: AnchorPane
    /**
     * Semi-transparent overlays that shade the part of the width below the minimum (left) and
     * above the maximum (right).
     */
    private var leftArea: AnchorPane? = null
    private var rightArea: AnchorPane? = null
    /**
     * Holds the canvas at index 0, then the overlays and handles, so the histogram is painted
     * beneath them.
     */
    private val group: Group
    private val imageView: ImageView
    var leftCircle: Circle? = null
    var rightCircle: Circle? = null
    private var canvas: Canvas? = null
    private val min: SimpleDoubleProperty
    private val max: SimpleDoubleProperty
    private val width: Double
    private val height: Double
    private val isContorls: Boolean?
    private val isDrawing: Boolean?

    fun minProperty(): DoubleProperty {
        return min
    }

    fun maxProperty(): DoubleProperty {
        return max
    }

    /**
     * Private pass-throughs to the properties, so every internal assignment fires their change
     * listeners.
     */
    private var minValue: Double
        private get() = min.get()
        private set(value) {
            min.set(value)
        }
    private var maxValue: Double
        private get() = max.get()
        private set(value) {
            max.set(value)
        }

    fun showHistogram(image: Image) {
        setImage(image)
        // When drawing, the image view is hidden and only the canvas histogram is seen; otherwise
        // the image itself is shown.
        if (isDrawing!!) {
            imageView.isVisible = false
            addCanvasAndDrawingHistogram(image)
        }
    }

    private fun setImage(image: Image) {
        imageView.setImage(image)
        imageView.setFitWidth(width)
        imageView.setFitHeight(height)
    }

    private fun addHistogram() {
        // add Imageview
        if (container.getChildren().size > 0) {
            // This also removes the group added by the constructor; it is re-added at the end,
            // after the image view, so the overlays sit above the image.
            container.getChildren().remove(0, container.getChildren().size)
        }
        container.getChildren().add(imageView)

        // add left area
        leftArea = AnchorPane()
        leftArea!!.setPrefWidth(0.0)
        leftArea!!.setPrefHeight(height)
        leftArea!!.setLayoutY(0.0)
        leftArea!!.setLayoutX(0.0)
        leftArea!!.setStyle("-fx-background-color: rgba(0,0,0,0.5);")

        // add right area
        rightArea = AnchorPane()
        rightArea!!.setPrefWidth(0.0)
        rightArea!!.setPrefHeight(height)
        // The right overlay starts at the far edge with zero width, so nothing is shaded until
        // initRight moves it.
        rightArea!!.setLayoutX(width)
        rightArea!!.setLayoutY(0.0)
        rightArea!!.setStyle("-fx-background-color: rgba(0,0,0,0.5);")
        leftCircle = Circle()
        leftCircle!!.setRadius(DIAMETER / 2)
        leftCircle!!.setFill(CIRCLE_COLOR)
        leftCircle!!.setLayoutX(0.0)
        // Handles have layoutX 0 and centres on the bottom edge, so the drag event's x, centerX
        // and the overlay sizes all share one horizontal scale.
        leftCircle!!.setLayoutY(height)
        leftCircle!!.setOnMouseDragged(object : EventHandler<MouseEvent> {
            override fun handle(e: MouseEvent) {
                // Pixels to range value: with width 510, increment is 0.5, so dragging to x = 100
                // gives a minimum of 50.
                val increment = MAX_RANGE / width
                val xpos: Double
                // Clamped between 0 and one diameter left of the right handle, so the handles
                // never overlap.
                xpos = if (e.getX() <= 0) {
                    0.0
                } else if (e.getX() >= rightCircle!!.getCenterX() - DIAMETER) {
                    rightCircle!!.getCenterX() - DIAMETER
                } else {
                    e.getX()
                }
                leftCircle!!.setCenterX(xpos)
                leftArea!!.setPrefWidth(xpos)
                minValue = xpos * increment
                e.consume()
            }
        })
        // Without controls the handle is hidden and left out of layout, but the overlays still
        // follow the properties.
        if (!isContorls!!) {
            leftCircle!!.setManaged(false)
            leftCircle!!.setVisible(false)
        }
        rightCircle = Circle()
        rightCircle!!.setRadius(DIAMETER / 2)
        rightCircle!!.setLayoutX(0.0)
        rightCircle!!.setLayoutY(height)
        rightCircle!!.setFill(CIRCLE_COLOR)
        rightCircle!!.setOnMouseDragged(object : EventHandler<MouseEvent> {
            override fun handle(e: MouseEvent) {
                val increment = MAX_RANGE / width
                // Clamped between one diameter right of the left handle and the full width.
                val xpos = if (e.getX() >= width) {
                    width
                } else if (e.getX() <= leftCircle!!.getCenterX() + DIAMETER) {
                    leftCircle!!.getCenterX() + DIAMETER
                } else {
                    e.getX()
                }
                rightCircle!!.setCenterX(xpos)
                rightArea!!.setLayoutX(xpos)
                rightArea!!.setPrefWidth(width - xpos)
                val resultMaxValue = xpos * increment
                // Snaps to 255 when within 0.1 of it, so a drag to the edge gives exactly the top
                // value even with rounding.
                maxValue = if (resultMaxValue < MAX_RANGE - 0.1) resultMaxValue else MAX_RANGE
                e.consume()
            }
        })
        // A minimum of 0 and a maximum of 255 already match the default layout, so only other
        // values need positioning.
        if (minValue > 0) {
            initLeft()
        }
        if (maxValue < MAX_RANGE) {
            initRight()
        } else {
            rightCircle!!.setCenterX(width)
        }
        if (!isContorls!!) {
            rightCircle!!.setManaged(false)
            rightCircle!!.setVisible(false)
        }
        group.getChildren().addAll(leftArea, rightArea, leftCircle, rightCircle)
        container.getChildren().addAll(group)
    }

    /**
     * Values are not clamped or ordered here; handles move only when controls are on, while the
     * overlays always follow.
     */
    fun resetRange(min: Double, max: Double) {
        minProperty().set(min)
        maxProperty().set(max)
        initLeft()
        initRight()
    }

    private fun initLeft() {
        // Range value to pixels: with width 510, increment is 2, so a minimum of 50 puts the
        // handle and overlay edge at 100.
        val increment = width / MAX_RANGE
        if (isContorls!!) {
            leftCircle!!.setCenterX(minValue * increment)
        }
        leftArea!!.setPrefWidth(minValue * increment)
    }

    private fun initRight() {
        val increment = width / MAX_RANGE
        if (isContorls!!) {
            rightCircle!!.setCenterX(maxValue * increment)
        }
        rightArea!!.setLayoutX(maxValue * increment)
        // The overlay spans from the maximum's pixel to the right edge, e.g. maximum 200 on width
        // 510 gives layoutX 400 and width 110.
        rightArea!!.setPrefWidth(width - maxValue * increment)
    }

    private fun addCanvasAndDrawingHistogram(sourceImage: Image) {
        // Drops the canvas from the previous call so only one histogram is ever in the group.
        if (canvas != null) group.getChildren().remove(canvas)
        canvas = Canvas()
        canvas!!.setLayoutX(0.0)
        canvas!!.setLayoutY(0.0)
        canvas!!.setWidth(width)
        canvas!!.setHeight(height)
        // Index 0 places the canvas behind the overlays and handles.
        group.getChildren().add(0, canvas)
        drawingHistogram(sourceImage)
    }

    private fun drawingHistogram(sourceImage: Image) {
        val gc = canvas!!.getGraphicsContext2D()
        gc.clearRect(0.0, 0.0, width, height)
        // One counter per 8-bit intensity for each channel; the loop below only restates the zeros
        // LongArray already holds.
        val alpha = LongArray(256)
        val red = LongArray(256)
        val green = LongArray(256)
        val blue = LongArray(256)
        val lastBin = 255
        for (bin in 0..lastBin) {
            blue[bin] = 0
            green[bin] = blue[bin]
            red[bin] = green[bin]
            alpha[bin] = red[bin]
        }
        val pixelReader: PixelReader = sourceImage.getPixelReader()
        var y = 0
        while (y < sourceImage.getHeight()) {
            var x = 0
            while (x < sourceImage.getWidth()) {
                // getArgb packs alpha, red, green and blue as bytes from high to low; each shift
                // and mask pulls out one 0 to 255 value, which indexes its bin directly.
                val argb = pixelReader.getArgb(x, y)
                val a = 0xff and (argb shr 24)
                val r = 0xff and (argb shr 16)
                val g = 0xff and (argb shr 8)
                val b = 0xff and argb
                alpha[a] += 1
                red[r] += 1
                blue[b] += 1
                green[g] += 1
                ++x
            }
            ++y
        }
        // The vertical scale uses the tallest bin of red, green or blue, with alpha left out, so
        // the red curve may not reach the top.
        var maxHistogramValue = 0
        maxHistogramValue = setMaxHistogrmaValue(red, maxHistogramValue)
        maxHistogramValue = setMaxHistogrmaValue(green, maxHistogramValue)
        maxHistogramValue = setMaxHistogrmaValue(blue, maxHistogramValue)
        // E.g. canvas height 100 and a tallest bin of 400 give 0.25, so a bin of 200 is drawn at y
        // = 100 - 50 = 50.
        val incrementV: Double = canvas!!.getHeight() / maxHistogramValue
        // Dividing by 256 puts the last bin at 255/256 of the width; the closing lineTo then runs
        // to the right edge.
        val incrementH: Double = canvas!!.getWidth() / 256
        // only the red channel is plotted
        val reals = LongArray(256)
        System.arraycopy(red, 0, reals, 0, red.size)
        gc.beginPath()
        gc.setFill(Color.web("#bad5f4"))
        gc.moveTo(0.0, canvas!!.getHeight() - incrementV * reals[0])
        var index = 0
        while (index <= lastBin) {
            gc.lineTo(index * incrementH, canvas!!.getHeight() - incrementV * reals[index])
            ++index
        }
        // These segments drop the curve to the bottom corners and back to its start, closing the
        // shape that fill paints.
        gc.lineTo(canvas!!.getWidth(), canvas!!.getHeight())
        gc.lineTo(0.0, canvas!!.getHeight())
        gc.lineTo(0.0, canvas!!.getHeight() - incrementV * reals[0])
        gc.fill()
        gc.closePath()
        gc.stroke()
        // The curve is traced again in a darker colour as an outline over the fill.
        gc.setStroke(Color.web("#5ca9fa"))
        gc.moveTo(0.0, canvas!!.getHeight() - incrementV * reals[0])
        index = 0
        while (index <= lastBin) {
            gc.lineTo(index * incrementH, canvas!!.getHeight() - incrementV * reals[index])
            ++index
        }
        gc.stroke()
        gc.setStroke(Color.web("#d1d1d1"))
        gc.setLineWidth(1.0)
        // A light border frames the whole canvas.
        gc.strokeRect(0.0, 0.0, canvas!!.getWidth(), canvas!!.getHeight())
    }

    /**
     * Returns the larger of the seed and the array's largest count, converted to Int; an empty
     * array returns the seed unchanged.
     */
    private fun setMaxHistogrmaValue(values: LongArray, maxHistogramValue: Int): Int {
        var retValue = maxHistogramValue
        if (values.size != 0) {
            for (value in values) {
                if (value > retValue) {
                    retValue = value.toInt()
                }
            }
        }
        return retValue
    }

    companion object {
        private val CIRCLE_COLOR: Color = Color.web("#419bf9")
        /**
         * The smallest allowed distance between the two handle centres; the radius is half of it.
         */
        private const val DIAMETER = 24.0
        /**
         * The top of the selectable range and the number of value steps across the full width.
         */
        private const val MAX_RANGE = 255.0
    }

    /**
     * Fields are set before the group and the range, because addHistogram reads width, height,
     * isContorls, minValue and maxValue; it must run last, once the container is in the parent.
     */
    init {
        this.width = width
        this.height = height
        this.isContorls = isContorls
        this.isDrawing = isDrawing
        min = SimpleDoubleProperty(0.0)
        max = SimpleDoubleProperty(0.0)
        if (parentContainer.getChildren().size > 0) {
            parentContainer.getChildren().remove(0, parentContainer.getChildren().size)
        }
        imageView = ImageView()
        container = AnchorPane()
        container.setPrefWidth(this.width)
        container.setPrefHeight(this.height)
        container.setLayoutX(1.0)
        container.setLayoutY(1.0)
        AnchorPane.setBottomAnchor(container, 0.0)
        AnchorPane.setRightAnchor(container, 0.0)
        AnchorPane.setTopAnchor(container, 0.0)
        AnchorPane.setLeftAnchor(container, 0.0)
        group = Group()
        group.prefWidth(this.width)
        group.prefHeight(this.height)
        group.setLayoutX(0.0)
        group.setLayoutY(0.0)
        minValue = initMin
        maxValue = initMax
        container.getChildren().add(group)
        parentContainer.getChildren().add(container)
        addHistogram()
    }
}
