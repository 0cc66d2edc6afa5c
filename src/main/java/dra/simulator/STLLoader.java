package dra.simulator;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3f;

/**
 * Reads an STL mesh, binary or ASCII, into a flat vertex list: every three consecutive points
 * make one triangle, in file order. Normals and attribute bytes are not kept.
 */
public class STLLoader
{
	public static List<Point3f> parse(File file) throws IOException
	{
		byte[] data = Files.readAllBytes(file.toPath());
		List<Point3f> vertices = new ArrayList<>();
		ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		// Binary: 80-byte header, triangle count, then 50 bytes per triangle (normal, three
		// vertices, attribute count). A file whose size fits that layout is read as binary.
		if (data.length >= 84 && data.length == 84 + 50L * (buf.getInt(80) & 0xFFFFFFFFL)) {
			int count = buf.getInt(80);
			for (int i = 0; i < count; i++) {
				int at = 84 + 50 * i + 12;
				for (int v = 0; v < 3; v++, at += 12) {
					vertices.add(new Point3f(buf.getFloat(at), buf.getFloat(at + 4), buf.getFloat(at + 8)));
				}
			}
			return vertices;
		}
		// ASCII: "vertex x y z" lines, three to a facet.
		for (String line : new String(data, StandardCharsets.US_ASCII).split("\\r?\\n")) {
			String[] t = line.trim().split("\\s+");
			if (t.length == 4 && t[0].equalsIgnoreCase("vertex")) {
				try {
					vertices.add(new Point3f(Float.parseFloat(t[1]), Float.parseFloat(t[2]), Float.parseFloat(t[3])));
				} catch (NumberFormatException e) {
					throw new IOException("Bad STL vertex in " + file + ": " + line, e);
				}
			}
		}
		return vertices;
	}
}
