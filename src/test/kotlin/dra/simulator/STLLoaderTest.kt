/*
 * Builds the same triangle twice, once as a little-endian binary STL and once as ASCII STL, writes
 * each to a temporary file, and checks that STLLoader.parse returns the three vertices in their
 * written order for both.
 */
package dra.simulator

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.vecmath.Point3f
import kotlin.test.Test
import kotlin.test.assertEquals

class STLLoaderTest {
    private val triangle = listOf(Point3f(0f, 0f, 0f), Point3f(1f, 0f, 0f), Point3f(0f, 2f, 3.5f))

    @Test
    fun `binary and ascii STL give the triangle's vertices in order`() {
        // binary: 80-byte header, count 1, normal, three vertices, 2 attribute bytes
        val bin = ByteBuffer.allocate(84 + 50).order(ByteOrder.LITTLE_ENDIAN)
        // Skipping to position 80 leaves the header as zero bytes. With 12 floats of 4 bytes (the
        // normal and three vertices) plus 2 attribute bytes, one facet is the 50 bytes added to
        // 84.
        bin.position(80); bin.putInt(1); bin.putFloat(0f).putFloat(0f).putFloat(1f)
        triangle.forEach { bin.putFloat(it.x).putFloat(it.y).putFloat(it.z) }
        val binFile = File.createTempFile("tri", ".stl").apply { deleteOnExit(); writeBytes(bin.array()) }
        assertEquals(triangle, STLLoader.parse(binFile))

        val ascii = "solid t\n facet normal 0 0 1\n  outer loop\n" +
            triangle.joinToString("") { "   vertex ${it.x} ${it.y} ${it.z}\n" } + "  endloop\n endfacet\nendsolid t\n"
        val asciiFile = File.createTempFile("tri", ".stl").apply { deleteOnExit(); writeText(ascii) }
        assertEquals(triangle, STLLoader.parse(asciiFile))
    }
}
