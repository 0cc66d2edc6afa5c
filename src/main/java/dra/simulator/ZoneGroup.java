/*
 * Builds the JavaFX 3D nodes for zones and fences (half-plane safe zones, multi-plane boxes,
 * prisms, cuboids, spheres, capsules and oriented boxes), plus a ground grid, coordinate axes and
 * a lightbulb mark shown when valid space is on. Each builder reads a plain definition struct and
 * computes corner or outline points. It turns every face into a mesh through createPolygonFace,
 * which fan-triangulates into a Trinet and calls createMeshObject. Planar zones start from a fixed
 * 4000-unit square that Line2d.splitPolygon cuts once per active plane, after each line is turned
 * so the selection point is on its positive side. The two lightbulb STL shapes are read once into
 * static fields at class initialization and reused by every createValidSpaceMark call.
 */
package dra.simulator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Point2D;
import javafx.geometry.Point3D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Box;
import javafx.scene.shape.CullFace;
import javafx.scene.shape.Cylinder;
import javafx.scene.shape.DrawMode;
import javafx.scene.shape.Mesh;
import javafx.scene.shape.MeshView;
import javafx.scene.shape.Sphere;
import javafx.scene.shape.TriangleMesh;
import javafx.scene.shape.VertexFormat;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

import javax.vecmath.Point3f;

/**
 * Every member is static; the builders return new Group instances rather than filling an instance
 * of this class.
 */
public class ZoneGroup extends Group {
	// 'valid space ON'バルブのstlファイルを読み込み
	private static ValidMark loadStl(String stlPath){
		// The holder is created before parsing. If reading fails, the trace is printed and the
		// mark comes back with an empty vertex list.
		ValidMark part = null;
		try {
			part = new ValidMark();
			// The parsed point list is used as-is by vertices2mesh, which treats each consecutive
			// three points as one triangle.
			part.vertices = STLLoader.parse(new File(stlPath));
		} catch (IOException e) {
			e.printStackTrace();
			part.vertices = new ArrayList<Point3f>();
		}
		return part;
	}
	
	// 'valid space ON'バルブ
	public static class ValidMark {
		// mark of valid space on
		public Color color;
		/**
		 * Null until loadStl assigns either the parsed list or an empty one; loadStl fills only
		 * this field.
		 */
		public List<Point3f> vertices = null;
	}
	
	// 'valid space ON'バルブのstlファイル読み込み
	private static ValidMark markLower = loadStl("./tools/model/lightbulb_lower.stl");
	/**
	 * Both marks are read during static initialization from paths relative to the process working
	 * directory; a failed read leaves an empty list, and the bulb then renders with no triangles.
	 */
	private static ValidMark markUpper = loadStl("./tools/model/lightbulb_upper.stl");

	// for javafx 2D point and line
	
	public static class Tuple<T, U> {
		/**
		 * Fields are public and mutable; Line2d.reverse swaps them in place, so every holder of
		 * the same instance sees the new order.
		 */
		public T first;
		public U second;
		public Tuple(T firstValue, U secondValue) {
			first = firstValue;
			second = secondValue;
		}
		
		@Override
		public String toString() {
			return String.format("(%s, %s)", first, second);
		}
	}

	/**
	 * A directed line through first and second; the direction decides which side counts as
	 * positive in signedDistance and splitPolygon.
	 */
	public static class Line2d extends Tuple<Point2D, Point2D> {
		public Line2d(Point2D s, Point2D e) {
			super(s, e);
		}

		/**
		 * Rotates first→second by 90° counterclockwise, (dx, dy) → (-dy, dx), then normalizes; for
		 * (0,0)→(1,0) this gives (0,1), so the positive side is to the left of travel.
		 */
		public Point2D normal() {
			Point2D n = new Point2D(-(second.getY() - first.getY()), second.getX() - first.getX());
			return n.normalize();
		}

		public double length() {
			return first.distance(second);
		}

		public Point2D direction() {
			return (second.subtract(first)).normalize();
		}

		/**
		 * Swapping the endpoints flips normal() and with it the sign of every signedDistance,
		 * which createSafeZoneFloor relies on to point a line toward the selection point.
		 */
		public void reverse() {
			Point2D p1 = new Point2D(first.getX(), first.getY());
			Point2D p2 = new Point2D(second.getX(), second.getY());
			first = p2;
			second = p1;
		}

		public boolean isParallel(Line2d other) {
			// Unit normals whose dot product exceeds 1 - 1e-10 in magnitude differ by less than
			// about 1.4e-5 radians; lines in opposite directions and coincident lines both count
			// as parallel.
			return Math.abs(normal().dotProduct(other.normal())) > 0.9999999999;
		}

		/**
		 * Intersects the infinite lines, not the segments; callers check themselves whether the
		 * hit lies within an edge.
		 */
		public Point2D intersection(Line2d other) {
			if(isParallel(other)) {return null;}
			// Lifting each endpoint to homogeneous (x, y, 1), the cross product of two points
			// gives the line coefficients (a, b, c) with ax + by + c = 0.
			Point3D start1 = new Point3D(first.getX(), first.getY(), 1);
			Point3D end1 = new Point3D(second.getX(), second.getY(), 1);
			Point3D line1 = start1.crossProduct(end1);
			Point3D start2 = new Point3D(other.first.getX(), other.first.getY(), 1);
			Point3D end2 = new Point3D(other.second.getX(), other.second.getY(), 1);
			Point3D line2 = start2.crossProduct(end2);
			// Crossing the two line vectors gives the common point in homogeneous form. Example: y
			// = 0 from (0,0)-(1,0) is (0,1,0), x = 2 from (2,-1)-(2,1) is (-2,0,4); their cross is
			// (4,0,2), and dividing by z gives (2,0).
			Point3D crossed = line1.crossProduct(line2);
			return new Point2D(crossed.getX()/crossed.getZ(), crossed.getY()/crossed.getZ());
		}

		/**
		 * Distance from p to the line along the unit normal, positive on the left of first→second;
		 * for (0,0)→(1,0) the point (3,5) gives 5 and (3,-5) gives -5.
		 */
		public double signedDistance(Point2D p) {
			Point2D n = normal();
			return n.dotProduct(p) - n.dotProduct(first);
		}

		/**
		 * keep the part of polygon on the positive side of the directed line
		 * @param polygon (clockwise)
		 * @return splitted polygon (clockwise). return an empty list if the polygon
		 * lies on the negative side of the directed line.
		 */
		public List<Point2D> splitPolygon(List<Point2D> polygon) {
			// First finds the crossing edges, then rebuilds the kept side in the original vertex
			// order; with more than two crossing edges only the first and the last are used.
			List<Point2D> retPolygon = new ArrayList<Point2D>();
			int firstIndex = -1;
			int secondIndex = -1;
			int count = polygon.size();
			Point2D firstIntersection = null;
			Point2D secondIntersection = null;
			for(int i=0; i<count; i++) {
				// The modulo wraps the last vertex back to vertex 0, so the closing edge is tested
				// too.
				int next = (i + 1) % count;
				Line2d edge = new Line2d(polygon.get(i), polygon.get(next));
				Point2D hit = edge.intersection(this);
				if(hit != null) {
					// Projects the hit onto the edge direction, giving its distance from the edge
					// start.
					double along = (hit.subtract(polygon.get(i))).dotProduct(edge.direction());
					// The half-open range [0, length) counts a hit on a shared corner once only,
					// on the edge that starts there, so a line through a corner does not register
					// twice.
					if(along >= 0 && along < edge.length()) {
						if(firstIndex == -1) {
							firstIndex = i;
							firstIntersection = new Point2D(hit.getX(), hit.getY());
						} else {
							secondIndex = i;
							secondIntersection = new Point2D(hit.getX(), hit.getY());
						}
					}
				}
			}

			// Here firstIndex < secondIndex, so firstIndex + 1 is at most secondIndex and stays
			// inside the list.
			if(firstIndex != -1 && secondIndex != -1) {
				// If the vertex just after the first crossing is on the positive side, the kept
				// part is the run between the crossings. Example: the 4000 square cut by x = 0
				// directed (0,-1)→(0,1) crosses edges 0 and 2 at (0,2000) and (0,-2000); vertex 1
				// (-2000,2000) is at +2000, giving (0,2000), (-2000,2000), (-2000,-2000),
				// (0,-2000).
				if(signedDistance(polygon.get(firstIndex + 1)) > 0) {
					retPolygon.add(firstIntersection);
					for(int i=firstIndex + 1; i<=secondIndex; i++) {
						retPolygon.add(polygon.get(i));
					}
					// Leaves out the second crossing when it coincides with vertex secondIndex,
					// which the loop just added, so no duplicate corner appears.
					if(polygon.get(secondIndex).distance(secondIntersection) > 1.0e-10) {
						retPolygon.add(secondIntersection);
					}
				} else {
					for(int i=0; i<=firstIndex; i++) {
						retPolygon.add(polygon.get(i));
					}
					// A first crossing lying on vertex firstIndex itself was already emitted by
					// the loop, so it is not repeated.
					if(polygon.get(firstIndex).distance(firstIntersection) > 1.0e-10) {
						retPolygon.add(firstIntersection);
					}
					retPolygon.add(secondIntersection);
					for(int i=secondIndex + 1; i<count; i++) {
						retPolygon.add(polygon.get(i));
					}
				}
			} else if(signedDistance(polygon.get(0)) >= 0 && signedDistance(polygon.get(1)) >= 0) {
				for(int i=0; i<count; i++) {
					retPolygon.add(polygon.get(i));
				}
			}
			
			return retPolygon;
		}
		
		/**
		 * Return segment which connect two vertexes of polygon. In fact, it is an intersection
		 * segment of polygon and line. If no intersection, return null.
		 * @param polygon (clockwise)
		 * @return a line
		 */
		public Tuple<Point2D, Point2D> intersectionPolygon(List<Point2D> polygon) {
			int firstIndex = -1;
			int secondIndex = -1;
			Point2D firstIntersection = null;
			Point2D secondIntersection = null;
			// Same edge scan and half-open bounds as splitPolygon, but only the crossing points
			// are kept.
			for(int i=0; i<polygon.size(); i++) {
				int next = (i + 1) % polygon.size();
				Line2d edge = new Line2d(polygon.get(i), polygon.get(next));
				Point2D hit = edge.intersection(this);
				if(hit != null) {
					double along = (hit.subtract(polygon.get(i))).dotProduct(edge.direction());
					if(along >= 0 && along < edge.length()) {
						if(firstIndex == -1) {
							firstIndex = i;
							firstIntersection = new Point2D(hit.getX(), hit.getY());
						} else {
							secondIndex = i;
							secondIntersection = new Point2D(hit.getX(), hit.getY());
						}
					}
				}
			}

			// Gives the first and last crossings; a line that crosses one edge only, or misses the
			// polygon, yields null.
			if(firstIndex != -1 && secondIndex != -1) {
				return new Tuple<Point2D, Point2D>(firstIntersection, secondIntersection);
			}
			return null;
		}
	}

	// define parameter struct
	public static class SafeZoneDef {
		/**
		 * A plane is drawn and used as a border only when its flag is set; createSafeZone returns
		 * null when both flags are off.
		 */
		public boolean plane1Enabled = false;
		public boolean plane2Enabled = false;
		/**
		 * The two points of each plane give its ground line; only the Line2d built from them is
		 * reoriented later, these fields are left as they are.
		 */
		public Point2D plane1Point1;
		public Point2D plane1Point2;
		public Point2D plane2Point1;
		public Point2D plane2Point2;
		/**
		 * Each enabled zone is filled on the side of the planes where its point lies; a point
		 * within 0.0001 of an enabled plane yields no floor.
		 */
		public boolean zone1Enabled = false;
		public boolean zone2Enabled = false;
		public boolean zone3Enabled = false;
		public Point2D zone1Point;
		public Point2D zone2Point;
		public Point2D zone3Point;
		public Color planeColor;
		public Color zoneColor;
		/**
		 * Attached as user data on the returned group.
		 */
		public Simulator.Coordinate coordinate;
	}

	/**
	 * Segment a→b is the capsule axis; radius is used for the cylinder and for both end
	 * hemispheres.
	 */
	public static class CapsuleDef implements ToolDef {
		public double radius;
		public Point3D a;
		public Point3D b;
		public Color color;
		public Simulator.Coordinate coordinate;
	}
	
	/**
	 * The circle is approximated by 36 ten-degree segments; minz and maxz may come in either
	 * order.
	 */
	public static class CircularPrismDef {
		public double radius;
		public Point2D center;
		public double minz;
		public double maxz;
		public Color color;
		public Simulator.Coordinate coordinate;
		/**
		 * Zero hides the lightbulb mark; createCircularPrism also sets it to zero when radius is
		 * zero.
		 */
		public int validSpace;
	}
	
	/**
	 * points form the outline; at least three are needed, and caps are fan-triangulated from the
	 * first point, which covers a convex outline.
	 */
	public static class PolygonalPrismDef {
		public List<Point2D> points;
		public double lower;
		public double upper;
		public Color color;
		public Simulator.Coordinate coordinate;
		public int validSpace;
	}
	
	/**
	 * Each edge becomes one vertical wall between lower and upper, in the order given.
	 */
	public static class PolyhedronDef {
		public List <Line2d> edges;
		public double lower;
		public double upper;
		public Color color;
		public Simulator.Coordinate coordinate;
	}
	
	/**
	 * a and b are any two opposite corners; the builders sort each axis into a min and a max.
	 */
	public static class CuboidDef implements ToolDef {
		public Point3D a;
		public Point3D b;
		public Color color;
		public Simulator.Coordinate coordinate;
		public int validSpace;
	}
	
	public static class SphereDef implements ToolDef {
		public Point3D center;
		public double radius;
		public Color color;
		public Simulator.Coordinate coordinate;
		/**
		 * createSphere sets this to zero when radius is zero.
		 */
		public int validSpace;
	}
	
	/**
	 * p0 is a corner; px and py give the first two edge directions and lengths, pz only the length
	 * of the third edge.
	 */
	public static class OBBDef {
		public Point3D p0;
		public Point3D px;
		public Point3D py;
		public Point3D pz;
		public Color color;
		public Simulator.Coordinate coordinate;
		public int validSpace;
	}
	
	public static class MultiPlaneBoxDef {
		/**
		 * A value n enables planes 1 through n, up to 6; zero or less makes createMultiPlaneBox
		 * return null.
		 */
		public int planeEnable;
		public double upper;
		public double lower;
		public Point2D plane1Point1;
		public Point2D plane1Point2;
		public Point2D plane2Point1;
		public Point2D plane2Point2;
		public Point2D plane3Point1;
		public Point2D plane3Point2;
		public Point2D plane4Point1;
		public Point2D plane4Point2;
		public Point2D plane5Point1;
		public Point2D plane5Point2;
		public Point2D plane6Point1;
		public Point2D plane6Point2;
		/**
		 * The floor is the part of the square on this point's side of every active plane; without
		 * it no floor is drawn and the mark stays at the origin.
		 */
		public Point2D selectionPoint;
		public Color planeColor;
		public Color zoneColor;
		public Simulator.Coordinate coordinate;
		public int validSpace;
	}
	
	// Triangular Net
	public static class TrinetFace {
		/**
		 * Indices into Trinet.vs; the constructor overwrites the -1 defaults.
		 */
		public int v1 = -1;
		public int v2 = -1;
		public int v3 = -1;
		
		TrinetFace(int v1, int v2, int v3) {
			this.v1 = v1;
			this.v2 = v2;
			this.v3 = v3;
		}
	}
	
	/**
	 * Collects vertices and index triangles, then converts them into a JavaFX TriangleMesh.
	 */
	public static class Trinet {
		public List<Point3D> vs = new ArrayList<Point3D>();
		public List<TrinetFace> fs = new ArrayList<TrinetFace>();
		
		public void addVtx(Point3D p) {
			vs.add(p);
		}
		
		/**
		 * Indices should refer to vertices already added with addVtx; they are stored without
		 * checks.
		 */
		public void addTri(int v1, int v2, int v3) {
			fs.add(new TrinetFace(v1, v2, v3));
		}
		
		public void addTri(Point3D p1, Point3D p2, Point3D p3) {
			// Indices are taken from the current size before appending, so the face points at the
			// three vertices added just after; this overload never shares vertices with earlier
			// faces.
			fs.add(new TrinetFace(vs.size(), vs.size()+1, vs.size()+2));
			vs.add(p1);
			vs.add(p2);
			vs.add(p3);
		}
		
		public MeshView createMeshObject() {
			// Returns null for an empty net, so callers must have added at least one triangle
			// before building.
			if(vs.size() < 3 || fs.size() < 1) return null;
			
			float[] points = new float[vs.size() * 3];
			for(int i=0; i<vs.size(); ++i) {
				points[i*3+0] = (float)vs.get(i).getX();
				points[i*3+1] = (float)vs.get(i).getY();
				points[i*3+2] = (float)vs.get(i).getZ();
			}
			// A single texture set is supplied and every face corner below uses index 0, since the
			// material is a plain color.
			float texCoords[] =	{0, 0, 1, 0, 1, 1, 0, 1};
			// With POINT_TEXCOORD each corner takes two ints, point index then texture index,
			// hence six per triangle.
			int faces[] = new int[fs.size() * 6];
			for(int i=0; i<fs.size(); ++i) {
				faces[i*6+0] = fs.get(i).v1;
				faces[i*6+1] = 0;
				faces[i*6+2] = fs.get(i).v2;
				faces[i*6+3] = 0;
				faces[i*6+4] = fs.get(i).v3;
				faces[i*6+5] = 0;
			}
			
			TriangleMesh mesh =	new TriangleMesh();
			mesh.setVertexFormat(VertexFormat.POINT_TEXCOORD);
			mesh.getPoints().addAll(points);
			mesh.getTexCoords().addAll(texCoords);
			mesh.getFaces().addAll(faces);
			
			MeshView meshView =	new MeshView();
			meshView.setMesh(mesh);
			// Culling is off, so both sides render and triangle winding does not affect
			// visibility.
			meshView.setCullFace(CullFace.NONE);
			
			return meshView;
		}
	}
	
	// main part
	public static Group createSafeZone(String id, SafeZoneDef def) {
		// Without at least one plane there is no border to split the floor by.
		if(!def.plane1Enabled && !def.plane2Enabled) return null;
		
		// The zone spans a fixed 4000 by 4000 square centred on the origin, from z 0 to 1500;
		// planes are clipped to this square.
		double minz = 0;
		double maxz = 1500;
		double halfSize = 2000;
		List<Point2D> floor0 = new ArrayList<Point2D>();
		floor0.add(new Point2D(halfSize, halfSize));
		floor0.add(new Point2D(-halfSize, halfSize));
		floor0.add(new Point2D(-halfSize, -halfSize));
		floor0.add(new Point2D(halfSize, -halfSize));
		// Lines stay null for disabled planes, and both createSafeZoneFloor and the wall drawing
		// below skip null lines.
		Line2d line1 = null;
		Line2d line2 = null;
		if(def.plane1Enabled) line1 = new Line2d(def.plane1Point1, def.plane1Point2);
		if(def.plane2Enabled) line2 = new Line2d(def.plane2Point1, def.plane2Point2);

		Group container = new Group();

		if(def.zone1Enabled) {
			// createSafeZoneFloor may reverse line1 or line2 in place; each call reorients them
			// from its own zone point, so the result does not depend on earlier zones.
			List<Point2D> floor = createSafeZoneFloor(floor0, line1, line2, def.zone1Point);
			if(floor != null) {
				// The 2D outline is lifted to the floor height minz to make a flat polygon.
				List<Point3D> vertices = new ArrayList<Point3D>();
				for(int i=0; i<floor.size(); ++i) {
					vertices.add(new Point3D(floor.get(i).getX(), floor.get(i).getY(), minz));
				}
				container.getChildren().add(createPolygonFace(vertices, def.zoneColor, false, Color.BLACK));
			}
		}
		
		if(def.zone2Enabled) {
			List<Point2D> floor = createSafeZoneFloor(floor0, line1, line2, def.zone2Point);
			if(floor != null) {
				List<Point3D> vertices = new ArrayList<Point3D>();
				for(int i=0; i<floor.size(); ++i) {
					vertices.add(new Point3D(floor.get(i).getX(), floor.get(i).getY(), minz));
				}
				container.getChildren().add(createPolygonFace(vertices, def.zoneColor, false, Color.BLACK));
			}
		}
		
		if(def.zone3Enabled) {
			List<Point2D> floor = createSafeZoneFloor(floor0, line1, line2, def.zone3Point);
			if(floor != null) {
				List<Point3D> vertices = new ArrayList<Point3D>();
				for(int i=0; i<floor.size(); ++i) {
					vertices.add(new Point3D(floor.get(i).getX(), floor.get(i).getY(), minz));
				}
				container.getChildren().add(createPolygonFace(vertices, def.zoneColor, false, Color.BLACK));
			}
		}

		if(line1 != null) {
			// Only the part of the plane's line inside the square is drawn, as a wall from minz to
			// maxz.
			Tuple<Point2D, Point2D> inter = line1.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		if(line2 != null) {
			Tuple<Point2D, Point2D> inter = line2.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}
		
		// The definition's coordinate rides along as user data of the group.
		container.setId(id);
		container.setUserData(def.coordinate);
		
		return container;
	}

	private static Point2D calcMarkPosition(Point2D interPoint, Point2D selectionPoint) { // mark position & direction to show valid space
		// Moves 200 units from interPoint directly away from selectionPoint. Example: interPoint
		// (100,0) and selection (0,0) give distance 100 and a mark at (300,0).
		double distance = interPoint.distance(selectionPoint);
		// A zero distance is replaced by 1 so nothing divides by zero; the offset is then zero and
		// the mark lands on interPoint.
		if (distance == 0) {distance = 1;} 
		double pointX = interPoint.getX() + ((interPoint.getX() - selectionPoint.getX()) / distance) * 200;
		double pointY = interPoint.getY() + ((interPoint.getY() - selectionPoint.getY()) / distance) * 200;
		// Clamped to the same ±2000 square used as the floor.
		if (pointX > 2000) {pointX = 2000;}
		if (pointX < -2000) {pointX = -2000;}
		if (pointY > 2000) {pointY = 2000;}
		if (pointY < -2000) {pointY = -2000;}
		Point2D result = new Point2D(pointX, pointY);
		return result;
	}
	
	/**
	 * The floor is the selection point's side of all active planes, the planes are walls between
	 * lower and upper, and the lightbulb is placed near where the planes meet, on the far side
	 * from the selection point.
	 */
	public static Group createMultiPlaneBox(String id, MultiPlaneBoxDef def) {
		if(def.planeEnable <= 0) return null;
		
		double minz = def.lower;
		double maxz = def.upper;
		double halfSize = 2000;
		List<Point2D> floor0 = new ArrayList<Point2D>();
		floor0.add(new Point2D(halfSize, halfSize));
		floor0.add(new Point2D(-halfSize, halfSize));
		floor0.add(new Point2D(-halfSize, -halfSize));
		floor0.add(new Point2D(halfSize, -halfSize));
		Line2d line1 = null;
		Line2d line2 = null;
		Line2d line3 = null;
		Line2d line4 = null;
		Line2d line5 = null;
		Line2d line6 = null;
		// Plane k is built only when planeEnable is at least k, so the active planes are always a
		// run starting at plane 1.
		if(def.planeEnable >= 1) line1 = new Line2d(def.plane1Point1, def.plane1Point2);
		if(def.planeEnable >= 2) line2 = new Line2d(def.plane2Point1, def.plane2Point2);
		if(def.planeEnable >= 3) line3 = new Line2d(def.plane3Point1, def.plane3Point2);
		if(def.planeEnable >= 4) line4 = new Line2d(def.plane4Point1, def.plane4Point2);
		if(def.planeEnable >= 5) line5 = new Line2d(def.plane5Point1, def.plane5Point2);
		if(def.planeEnable >= 6) line6 = new Line2d(def.plane6Point1, def.plane6Point2);

		Group container = new Group();

		// 'valid space ON'バルブ設置座標・向き計算用変数
		double markX = 0;
		double markY = 0;
		
		// depend on selection point order zone
		if(def.selectionPoint != null) {
			List<Point2D> floor = createMultiPlaneBoxFloor(floor0, line1, line2, line3, line4, line5, line6, def.selectionPoint);
			if(floor != null) {
				List<Point3D> vertices = new ArrayList<Point3D>();
				for(int i=0; i<floor.size(); ++i) {
					vertices.add(new Point3D(floor.get(i).getX(), floor.get(i).getY(), minz));
				}
				// With two or more planes the mark is anchored at the crossing of planes 1 and 2.
				if (line2 != null) {
					Point2D interPoint = line1.intersection(line2);
					// Parallel first planes have no crossing, so plane 1 is instead crossed with
					// the line from the origin through the selection point.
					if (interPoint == null){
						Point2D basePoint = new Point2D(0,0);
						Line2d line0 = new Line2d(basePoint, def.selectionPoint);
						interPoint = line1.intersection(line0);
					}
					Point2D markPoint;
					// A degenerate helper line can produce NaN coordinates instead of null; either
					// case puts the mark at the origin.
					if (interPoint == null || Double.isNaN(interPoint.getX()) || Double.isNaN(interPoint.getY())) {
						markPoint = new Point2D(0.0, 0.0);
					} else {
						markPoint = calcMarkPosition(interPoint, def.selectionPoint);
					}
					markX = markPoint.getX();
					markY = markPoint.getY();
				} else {
					// With a single plane the anchor is where plane 1 meets the line from the
					// origin through the selection point.
					Point2D basePoint = new Point2D(0,0);
					Line2d line0 = new Line2d(basePoint, def.selectionPoint);
					Point2D interPoint = line1.intersection(line0);
					
					// A selection point at the origin makes that line zero-length, so the helper
					// line is rebuilt from (200,0) and then, if still unusable, from (0,200).
					if (basePoint.distance(def.selectionPoint) == 0) {
						Point2D basePoint1 = new Point2D(200.0, 0);
						Line2d line01 = new Line2d(basePoint1, def.selectionPoint);
						interPoint = line1.intersection(line01);
						if (interPoint == null || Double.isNaN(interPoint.getX()) || Double.isNaN(interPoint.getY())) {
							basePoint1 = new Point2D(0, 200.0);
							line01 = new Line2d(basePoint1, def.selectionPoint);
							interPoint = line1.intersection(line01);
						}
					}
					
					// Remaining failures, such as a helper line parallel to plane 1, retry from
					// bases (100,0) and then (0,100).
					if (interPoint == null || Double.isNaN(interPoint.getX()) || Double.isNaN(interPoint.getY())) {
						Point2D basePoint2 = new Point2D(100.0, 0);
						Line2d line02 = new Line2d(basePoint2, def.selectionPoint);
						interPoint = line1.intersection(line02);
						if (interPoint == null || Double.isNaN(interPoint.getX()) || Double.isNaN(interPoint.getY())) {
							Point2D basePoint3 = new Point2D(0, 100.0);
							Line2d line03 = new Line2d(basePoint3, def.selectionPoint);
							interPoint = line1.intersection(line03);
						}
					}
					
					Point2D markPoint;
					
					// A null anchor puts the mark at the origin; otherwise the mark is pushed 200
					// units away from the selection point.
					if (interPoint == null) {
						markPoint = new Point2D(0.0, 0.0);
					} else {
						markPoint = calcMarkPosition(interPoint, def.selectionPoint);
					}

					markX = markPoint.getX();
					markY = markPoint.getY();
				}
				container.getChildren().add(createPolygonFace(vertices, def.zoneColor, false, Color.BLACK));
			}
		}

		// Walls are drawn for every active plane whether or not a floor was produced, provided the
		// line crosses two edges of the square.
		if(line1 != null) {
			Tuple<Point2D, Point2D> inter = line1.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		if(line2 != null) {
			Tuple<Point2D, Point2D> inter = line2.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		if(line3 != null) {
			Tuple<Point2D, Point2D> inter = line3.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		if(line4 != null) {
			Tuple<Point2D, Point2D> inter = line4.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		if(line5 != null) {
			Tuple<Point2D, Point2D> inter = line5.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		if(line6 != null) {
			Tuple<Point2D, Point2D> inter = line6.intersectionPolygon(floor0);
			if(inter != null) {
				container.getChildren().add(createVerticalFace(inter.first, inter.second, minz, maxz, def.planeColor, false, Color.BLACK));
			}
		}

		// display 'valid space ON'バルブ
		container.getChildren().add(createValidSpaceMark(def.validSpace, markX, markY, 100));
		
		// The mark group was added last, after all walls.
		container.setId(id);
		container.setUserData(def.coordinate);
		
		return container;
	}
	
	/**
	 * Builds only the 36 side quads of the cylinder, with no caps and no mark.
	 */
	public static Group createCircularPrismFence(String id, CircularPrismDef def) {
		Point2D vx = new Point2D(1.0, 0.0);
		Point2D vy = new Point2D(0.0, 1.0);

		// Heights are sorted, so minz and maxz may be swapped in the definition.
		double minZ = Math.min(def.minz, def.maxz);
		double maxZ = Math.max(def.minz, def.maxz);

		// degree to radian rate
		final double dDegreeToRadian = 0.01745328888888889;

		// number of side faces
		final double dUnitAngle = 10.0; //degree
		// 360 / 10 gives 36 segments.
		final int n360 = (int)(360.0 / dUnitAngle);
		double h = (maxZ - minZ);
		
		Group container = new Group();

		// for each side face
		for(int i = 0; i < n360; i++) {
			// side vertices
			double a0 = i * dUnitAngle * dDegreeToRadian;
			// The modulo maps the last segment's end back to angle 0, closing the ring exactly.
			double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
			
			// Point on the circle at angle a0: center + r·(cos a0, sin a0).
			Point2D start = (def.center).add(vx.multiply(def.radius * Math.cos(a0))).add(vy.multiply(def.radius * Math.sin(a0)));
			Point2D end = (def.center).add(vx.multiply(def.radius * Math.cos(a1))).add(vy.multiply(def.radius * Math.sin(a1)));
			List<Point3D> sideFace = new ArrayList<Point3D>();
			sideFace.add(new Point3D(start.getX(), start.getY(), minZ));
			sideFace.add(new Point3D(end.getX(), end.getY(), minZ));
			sideFace.add(new Point3D(end.getX(), end.getY(), maxZ));
			sideFace.add(new Point3D(start.getX(), start.getY(), maxZ));
			container.getChildren().add(createPolygonFace(sideFace, def.color, false, Color.BLACK));
		}
		
		container.setId(id);
		container.setUserData(def.coordinate);	
		
		return container;
	}
	
	public static Group createCircularPrism(String id, CircularPrismDef def) {
		Point2D vx = new Point2D(1.0, 0.0);
		Point2D vy = new Point2D(0.0, 1.0);

		double minZ = Math.min(def.minz, def.maxz);
		double maxZ = Math.max(def.minz, def.maxz);

		// degree to radian rate
		final double dDegreeToRadian = 0.01745328888888889;

		// number of side faces
		final double dUnitAngle = 10.0; //degree
		final int n360 = (int)(360.0 / dUnitAngle);
		double h = (maxZ - minZ);
		
		// for calculation of 'valid space ON'バルブ設置座標・向き
		double markX = def.center.getX() + def.radius + 150;
		double markY = def.center.getY();
		double markZ = 100;
		
		// Each alternative needs a 200-unit margin inside the ±2000 square: the -x side first,
		// then +y, then -y; if none fits, the mark sits over the centre 150 above the top.
		if (markX > 2000) {
			if (def.center.getX() - def.radius - 200 > -2000) {
				markX = def.center.getX() - def.radius - 150;
			} else if (def.center.getY() + def.radius + 200 < 2000) {
				markX = def.center.getX();
				markY = def.center.getY() + def.radius + 150;
			} else if (def.center.getY() - def.radius - 200 > -2000) {
				markX = def.center.getX();
				markY = def.center.getY() - def.radius - 150;
			} else {
				markX = def.center.getX();
				markY = def.center.getY();
				markZ = maxZ + 150;
			}
		}

		// if radius is zero, valid space is off
		if (def.radius == 0) {
			// Writes into the caller's definition, so the change persists after this call.
			def.validSpace = 0;
		}
		
		Group container = new Group();
		
		// display 'valid space ON'バルブ
		container.getChildren().add(createValidSpaceMark(def.validSpace, markX, markY, markZ));

		// display lower face
		List<Point3D> lowerFace = new ArrayList<Point3D>();
		// The cap outline uses the same 36 angles as the sides so the edges line up;
		// createPolygonFace fans it into 34 triangles.
		for(int i = 0; i < n360; i++) {
			// side vertices
			double a0 = i * dUnitAngle * dDegreeToRadian;
			Point2D start = (def.center).add(vx.multiply(def.radius * Math.cos(a0))).add(vy.multiply(def.radius * Math.sin(a0)));
			lowerFace.add(new Point3D(start.getX(), start.getY(), minZ));
		}
		container.getChildren().add(createPolygonFace(lowerFace, def.color, false, Color.BLACK));

		// for each side face
		for(int i = 0; i < n360; i++) {
			// side vertices
			double a0 = i * dUnitAngle * dDegreeToRadian;
			double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
			
			Point2D start = (def.center).add(vx.multiply(def.radius * Math.cos(a0))).add(vy.multiply(def.radius * Math.sin(a0)));
			Point2D end = (def.center).add(vx.multiply(def.radius * Math.cos(a1))).add(vy.multiply(def.radius * Math.sin(a1)));
			List<Point3D> sideFace = new ArrayList<Point3D>();
			sideFace.add(new Point3D(start.getX(), start.getY(), minZ));
			sideFace.add(new Point3D(end.getX(), end.getY(), minZ));
			sideFace.add(new Point3D(end.getX(), end.getY(), maxZ));
			sideFace.add(new Point3D(start.getX(), start.getY(), maxZ));
			container.getChildren().add(createPolygonFace(sideFace, def.color, false, Color.BLACK));
		}

		// display upper face
		List<Point3D> upperFace = new ArrayList<Point3D>();
		for(int i = 0; i < n360; i++) {
			// side vertices
			double a0 = i * dUnitAngle * dDegreeToRadian;
			Point2D start = (def.center).add(vx.multiply(def.radius * Math.cos(a0))).add(vy.multiply(def.radius * Math.sin(a0)));
			upperFace.add(new Point3D(start.getX(), start.getY(), maxZ));
		}
		container.getChildren().add(createPolygonFace(upperFace, def.color, false, Color.BLACK));
		
		container.setId(id);
		container.setUserData(def.coordinate);
			
		return container;
	}
	
	public static Group createCapsule(String id, CapsuleDef def) {
		Group group = new Group();
		// A near-zero axis has no direction, so no capsule is built and null is returned.
		if(def.a.distance(def.b) < 0.0001) {
			return null;
		}

		// local coordinate system
		Point3D v0 = new Point3D(1.0, 1.0, 1.0).normalize();
		Point3D vz = (def.b).subtract(def.a).normalize();
		if(v0.crossProduct(vz).magnitude() < 0.0001) {
			v0 = new Point3D(1.0, 1.0, 0.0).normalize();
		}
		// vx and vy are unit vectors perpendicular to vz and to each other, spanning the circular
		// cross-section.
		Point3D vx = v0.crossProduct(vz).normalize();
		Point3D vy = vz.crossProduct(vx);

		// degree to radian rate
		final double dDegreeToRadian = 0.01745328888888889;

		// number of side faces
		final double dUnitAngle = 18.0; //degree
		// With 18° steps there are 20 segments around the axis and 5 latitude bands per
		// hemisphere.
		final int n360 = (int)(360.0 / dUnitAngle);
		final int n90 = (int)(90.0 / dUnitAngle);
		double h = def.a.distance(def.b);

		Trinet trinet = new Trinet();

		// top half sphere of the Capsule
		for(int i = 0; i < n360; i++) {
			for(int j = 0; j < n90; j++) {
				// rim vertices
				double a0 = i * dUnitAngle * dDegreeToRadian;
				double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
				double b0 = j * dUnitAngle * dDegreeToRadian;
				double b1 = (j + 1) * dUnitAngle * dDegreeToRadian;
				
				// Point on the hemisphere centred at b: latitude b runs from the rim (0) to the
				// pole (90°) along vz, longitude a runs around the axis.
				Point3D corner00 = (def.b).add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a0))).add(vz.multiply(def.radius * Math.sin(b0)));
				Point3D corner10 = (def.b).add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a1))).add(vz.multiply(def.radius * Math.sin(b0)));
				Point3D corner01 = (def.b).add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a0))).add(vz.multiply(def.radius * Math.sin(b1)));
				Point3D corner11 = (def.b).add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a1))).add(vz.multiply(def.radius * Math.sin(b1)));
				// In the last band both upper corners sit at the pole, so one triangle covers it.
				if(j == n90 - 1) {
					trinet.addTri(corner00, corner10, corner11);
				} else {
					trinet.addTri(corner00, corner10, corner11);
					trinet.addTri(corner00, corner11, corner01);
				}
			}
		}

		// side face of the Capsule
		for(int i = 0; i < n360; i++) {
			// rim vertices
			double a0 = i * dUnitAngle * dDegreeToRadian;
			double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
			
			Point3D corner00 = (def.a).add(vx.multiply(def.radius * Math.cos(a0))).add(vy.multiply(def.radius * Math.sin(a0)));
			Point3D corner10 = (def.a).add(vx.multiply(def.radius * Math.cos(a1))).add(vy.multiply(def.radius * Math.sin(a1)));
			// The side quad rises from the rim around a by h along vz, ending on the rim around b.
			Point3D corner01 = corner00.add(vz.multiply(h));
			Point3D corner11 = corner10.add(vz.multiply(h));
			trinet.addTri(corner00, corner10, corner11);
			trinet.addTri(corner00, corner11, corner01);
		}

		// bottom half sphere of the Capsule
		for(int i = 0; i < n360; i++) {
			for(int j = 0; j < n90; j++) {
				// rim vertices
				double a0 = i * dUnitAngle * dDegreeToRadian;
				double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
				double b0 = j * dUnitAngle * dDegreeToRadian;
				double b1 = (j + 1) * dUnitAngle * dDegreeToRadian;

				// Same as the top cap but centred at a and reaching along -vz; the triangle
				// corners are listed in the opposite order.
				Point3D corner00 = (def.a).add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a0))).subtract(vz.multiply(def.radius * Math.sin(b0)));
				Point3D corner10 = (def.a).add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a1))).subtract(vz.multiply(def.radius * Math.sin(b0)));
				Point3D corner01 = (def.a).add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a0))).subtract(vz.multiply(def.radius * Math.sin(b1)));
				Point3D corner11 = (def.a).add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a1))).subtract(vz.multiply(def.radius * Math.sin(b1)));
				if(j == n90 - 1) {
					trinet.addTri(corner00, corner11, corner10);
				} else {
					trinet.addTri(corner00, corner11, corner10);
					trinet.addTri(corner00, corner01, corner11);
				}
			}
		}
		
		// The net is never empty here, so createMeshObject returns a mesh: 20 × 9 triangles per
		// cap plus 40 on the side make 400.
		MeshView o = trinet.createMeshObject();
		o.setMaterial(new PhongMaterial(def.color));
		// Here the id goes on the mesh itself, not on the returned group.
		o.setId(id);
		group.getChildren().add(o);
		group.setUserData(def.coordinate);
		
		return group;
	}

	public static Group createPolygonalPrism(String id, PolygonalPrismDef def) {
		// Fewer than three points cannot enclose an area, so null is returned.
		if(def.points.size() < 3) {
			return null;
		}

		Group container = new Group();
		
		// Heights are sorted, so lower and upper may come in either order.
		double minZ = Math.min(def.lower, def.upper);
		double maxZ = Math.max(def.lower, def.upper);

		// for each side face
		for(int i=0; i < def.points.size(); i++) {
			// side vertices
			List<Point3D> sideFace = new ArrayList<Point3D>();
			// Side i joins point i to the next one, wrapping to point 0 to close the outline.
			int next = (i + 1) % def.points.size();
			sideFace.add(new Point3D(def.points.get(i).getX(), def.points.get(i).getY(), minZ));
			sideFace.add(new Point3D(def.points.get(next).getX(), def.points.get(next).getY(), minZ));
			sideFace.add(new Point3D(def.points.get(next).getX(), def.points.get(next).getY(), maxZ));
			sideFace.add(new Point3D(def.points.get(i).getX(), def.points.get(i).getY(), maxZ));
			container.getChildren().add(createPolygonFace(sideFace, def.color, false, Color.BLACK));
		}

		// display lower face
		List<Point3D> lowerFace = new ArrayList<Point3D>();
		for(int i=0; i<def.points.size(); i++) {
			lowerFace.add(new Point3D(def.points.get(i).getX(), def.points.get(i).getY(), minZ));
		}
		container.getChildren().add(createPolygonFace(lowerFace, def.color, false, Color.BLACK));

		// display upper face
		List<Point3D> upperFace = new ArrayList<Point3D>();
		for(int i=0; i<def.points.size(); i++) {
			upperFace.add(new Point3D(def.points.get(i).getX(), def.points.get(i).getY(), maxZ));
		}
		container.getChildren().add(createPolygonFace(upperFace, def.color, false, Color.BLACK));
		
		container.setId(id);
		container.setUserData(def.coordinate);
		
		return container;
	}
	
	public static Group createPlanarPrismFence(String id, PolyhedronDef def) {
		Group container = new Group();
		
		// display side
		for(int i = 0; i < def.edges.size(); i++) {
			// Heights are used as given, without sorting, and there are no caps and no mark.
			container.getChildren().add(createVerticalFace(def.edges.get(i).first, def.edges.get(i).second, def.lower, def.upper, def.color, false, Color.BLACK));
		}

		container.setId(id);
		container.setUserData(def.coordinate);
		
		return container;
	}
	
	public static Group createCuboid(String id, CuboidDef def) {
		double minX = Math.min(def.a.getX(), def.b.getX());
		double minY = Math.min(def.a.getY(), def.b.getY());
		double minZ = Math.min(def.a.getZ(), def.b.getZ());
		double maxX = Math.max(def.a.getX(), def.b.getX());
		double maxY = Math.max(def.a.getY(), def.b.getY());
		double maxZ = Math.max(def.a.getZ(), def.b.getZ());
		
		// for calculation of 'valid space ON'バルブ設置座標・向き
		double markX = (minX + maxX)/2 + (maxX - minX)/2 + 150;
		double markY = (minY + maxY)/2;
		double markZ = 100;
		
		if (markX > 2000) {
			if ((minX + maxX)/2 - (maxX - minX)/2 - 200 > -2000) {
				markX = (minX + maxX)/2 - (maxX - minX)/2 - 150;
			} else if ((minY + maxY)/2 + (maxY - minY)/2 + 200 < 2000) {
				markX = (minX + maxX)/2;
				markY = (minY + maxY)/2 + (maxY - minY)/2 + 150;
			} else if ((minY + maxY)/2 - (maxY - minY)/2 - 200 > -2000) {
				markX = (minX + maxX)/2;
				markY = (minY + maxY)/2 - (maxY - minY)/2 - 150;
			} else {
				markX = (minX + maxX)/2;
				markY = (minY + maxY)/2;
				markZ = maxZ + 150;
			}
		}
		
		// if both corner points are origin, valid space is off
		if (def.a.distance(0,0,0) == 0 && def.b.distance(0,0,0) == 0) {
			def.validSpace = 0;
		}
		
		// Corners 1 to 4 form the bottom ring, counterclockwise seen from +z, and 5 to 8 the same
		// ring at the top.
		Point3D corner1 = new Point3D(minX, minY, minZ);
		Point3D corner2 = new Point3D(maxX, minY, minZ);
		Point3D corner3 = new Point3D(maxX, maxY, minZ);
		Point3D corner4 = new Point3D(minX, maxY, minZ);
		Point3D corner5 = new Point3D(minX, minY, maxZ);
		Point3D corner6 = new Point3D(maxX, minY, maxZ);
		Point3D corner7 = new Point3D(maxX, maxY, maxZ);
		Point3D corner8 = new Point3D(minX, maxY, maxZ);
		
		Group container = new Group();
		
		// display 'valid space ON'バルブ
		container.getChildren().add(createValidSpaceMark(def.validSpace, markX, markY, markZ));

		// display side
		List<Point3D> sideFace1 = new ArrayList<Point3D>();
		sideFace1.add(corner1);
		sideFace1.add(corner2);
		sideFace1.add(corner6);
		sideFace1.add(corner5);
		List<Point3D> sideFace2 = new ArrayList<Point3D>();
		sideFace2.add(corner2);
		sideFace2.add(corner3);
		sideFace2.add(corner7);
		sideFace2.add(corner6);
		List<Point3D> sideFace3 = new ArrayList<Point3D>();
		sideFace3.add(corner3);
		sideFace3.add(corner4);
		sideFace3.add(corner8);
		sideFace3.add(corner7);
		List<Point3D> sideFace4 = new ArrayList<Point3D>();
		sideFace4.add(corner4);
		sideFace4.add(corner1);
		sideFace4.add(corner5);
		sideFace4.add(corner8);

		// display lower and upper face
		List<Point3D> upperFace = new ArrayList<Point3D>();
		upperFace.add(corner5);
		upperFace.add(corner6);
		upperFace.add(corner7);
		upperFace.add(corner8);
		// The bottom face lists its ring as 1-4-3-2, reverse to the top; culling is off in the
		// mesh, so both faces render.
		List<Point3D> lowerFace = new ArrayList<Point3D>();
		lowerFace.add(corner1);
		lowerFace.add(corner4);
		lowerFace.add(corner3);
		lowerFace.add(corner2);

		container.getChildren().add(createPolygonFace(lowerFace, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace1, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace2, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace3, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace4, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(upperFace, def.color, false, Color.BLACK));
		
		container.setId(id);
		container.setUserData(def.coordinate);
		
		return container;
	}
	
	/**
	 * Same corners as createCuboid but only the four walls, without caps or a mark.
	 */
	public static Group createCuboidFence(String id, CuboidDef def) {
	double minX = Math.min(def.a.getX(), def.b.getX());
	double minY = Math.min(def.a.getY(), def.b.getY());
	double minZ = Math.min(def.a.getZ(), def.b.getZ());
	double maxX = Math.max(def.a.getX(), def.b.getX());
	double maxY = Math.max(def.a.getY(), def.b.getY());
	double maxZ = Math.max(def.a.getZ(), def.b.getZ());
		
	Point3D corner1 = new Point3D(minX, minY, minZ);
	Point3D corner2 = new Point3D(maxX, minY, minZ);
	Point3D corner3 = new Point3D(maxX, maxY, minZ);
	Point3D corner4 = new Point3D(minX, maxY, minZ);
	Point3D corner5 = new Point3D(minX, minY, maxZ);
	Point3D corner6 = new Point3D(maxX, minY, maxZ);
	Point3D corner7 = new Point3D(maxX, maxY, maxZ);
	Point3D corner8 = new Point3D(minX, maxY, maxZ);
		
	Group container = new Group();

	// display side
	List<Point3D> sideFace1 = new ArrayList<Point3D>();
	sideFace1.add(corner1);
	sideFace1.add(corner2);
	sideFace1.add(corner6);
	sideFace1.add(corner5);
	List<Point3D> sideFace2 = new ArrayList<Point3D>();
	sideFace2.add(corner2);
	sideFace2.add(corner3);
	sideFace2.add(corner7);
	sideFace2.add(corner6);
	List<Point3D> sideFace3 = new ArrayList<Point3D>();
	sideFace3.add(corner3);
	sideFace3.add(corner4);
	sideFace3.add(corner8);
	sideFace3.add(corner7);
	List<Point3D> sideFace4 = new ArrayList<Point3D>();
	sideFace4.add(corner4);
	sideFace4.add(corner1);
	sideFace4.add(corner5);
	sideFace4.add(corner8);
	
	container.getChildren().add(createPolygonFace(sideFace1, def.color, false, Color.BLACK));
	container.getChildren().add(createPolygonFace(sideFace2, def.color, false, Color.BLACK));
	container.getChildren().add(createPolygonFace(sideFace3, def.color, false, Color.BLACK));
	container.getChildren().add(createPolygonFace(sideFace4, def.color, false, Color.BLACK));
		
	container.setId(id);
	container.setUserData(def.coordinate);
		
	return container;
	}
	
	public static Group createSphere(String id, SphereDef def) {
		// The mark starts 100 units past the sphere on +x; beyond 2000 the same fallbacks as the
		// prism apply, the last one keeping y and placing z 100 above the sphere's top.
		double markX = def.center.getX() + def.radius + 100;
		double markY = def.center.getY();
		double markZ = 100;

		if (markX > 2000) {
				if (def.center.getX() - def.radius - 200 > -2000) {
					markX = def.center.getX() - def.radius - 150;
				} else if (def.center.getY() + def.radius + 200 < 2000) {
					markX = def.center.getX();
					markY = def.center.getY() + def.radius + 150;
				} else if (def.center.getY() - def.radius - 200 > -2000) {
					markX = def.center.getX();
					markY = def.center.getY() - def.radius - 150;
				} else {
					markX = def.center.getX();
					markZ = def.center.getZ() + def.radius + 100;
				}
			}
		
		// if radius is zero, valid space is off
		if (def.radius == 0) {
			// Writes into the caller's definition, so the mark stays off afterwards.
			def.validSpace = 0;
		}
		
		Group container = new Group();
		
		// display 'valid space ON'バルブ
		container.getChildren().add(createValidSpaceMark(def.validSpace, markX, markY, markZ));
		
		// A JavaFX Sphere is centred on its local origin, so the translate moves it to the
		// definition's centre.
		Sphere sphere = new Sphere(def.radius);
		sphere.setMaterial(new PhongMaterial(def.color));
		sphere.getTransforms().add(new Translate(def.center.getX(), def.center.getY(), def.center.getZ()));
		container.getChildren().add(sphere);
		
		container.setId(id);
		container.setUserData(def.coordinate);
		
		return container;
	}
	
	public static Group createOBB(String id, OBBDef def) {
		// vU and vV are unit directions toward px and py; vW follows by the right-hand rule, and
		// vV is then recomputed from vW and vU so it lies perpendicular to vU.
		Point3D vU = def.px.subtract(def.p0).normalize();
		Point3D vV = def.py.subtract(def.p0).normalize();
		// When the two given edges are perpendicular, vU, vV and vW form an orthonormal frame;
		// pz's direction is not used, only its distance from p0.
		Point3D vW = vU.crossProduct(vV);
		vV = vW.crossProduct(vU);
		
		Point3D corner1 = def.p0;
		// Each edge length is the distance from p0 to the matching point, laid along the frame
		// axes.
		Point3D corner2 = def.p0.add(vU.multiply(def.p0.distance(def.px)));
		Point3D corner3 = def.p0.add(vU.multiply(def.p0.distance(def.px))).add(vV.multiply(def.p0.distance(def.py)));
		Point3D corner4 = def.p0.add(vV.multiply(def.p0.distance(def.py)));
		Point3D corner5 = corner1.add(vW.multiply(def.p0.distance(def.pz)));
		Point3D corner6 = corner2.add(vW.multiply(def.p0.distance(def.pz)));
		Point3D corner7 = corner3.add(vW.multiply(def.p0.distance(def.pz)));
		Point3D corner8 = corner4.add(vW.multiply(def.p0.distance(def.pz)));
		
		// for calculation of 'valid space ON'バルブ設置座標・向き 
		double markX = corner1.getX() + 150;
		double markY = corner1.getY();
		
		// if all point x,y,z are origin, valid space is off
		 if (def.p0.distance(0,0,0) == 0 && def.px.distance(0,0,0) == 0 && def.py.distance(0,0,0) == 0 && def.pz.distance(0,0,0) == 0) {
			// Writes into the caller's definition, so the mark stays off afterwards.
			def.validSpace = 0;
		}
		
		Group container = new Group();
		
		// display 'valid space ON'バルブ
		container.getChildren().add(createValidSpaceMark(def.validSpace, markX, markY, 100));
		
		// display side
		List<Point3D> sideFace1 = new ArrayList<Point3D>();
		sideFace1.add(corner1);
		sideFace1.add(corner2);
		sideFace1.add(corner6);
		sideFace1.add(corner5);
		List<Point3D> sideFace2 = new ArrayList<Point3D>();
		sideFace2.add(corner2);
		sideFace2.add(corner3);
		sideFace2.add(corner7);
		sideFace2.add(corner6);
		List<Point3D> sideFace3 = new ArrayList<Point3D>();
		sideFace3.add(corner3);
		sideFace3.add(corner4);
		sideFace3.add(corner8);
		sideFace3.add(corner7);
		List<Point3D> sideFace4 = new ArrayList<Point3D>();
		sideFace4.add(corner4);
		sideFace4.add(corner1);
		sideFace4.add(corner5);
		sideFace4.add(corner8);

		// display lower and upper face
		List<Point3D> upperFace = new ArrayList<Point3D>();
		upperFace.add(corner5);
		upperFace.add(corner6);
		upperFace.add(corner7);
		upperFace.add(corner8);
		List<Point3D> lowerFace = new ArrayList<Point3D>();
		// Unlike createCuboid, the bottom ring is listed in the same order as the top.
		lowerFace.add(corner1);
		lowerFace.add(corner2);
		lowerFace.add(corner3);
		lowerFace.add(corner4);

		container.getChildren().add(createPolygonFace(lowerFace, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace1, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace2, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace3, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(sideFace4, def.color, false, Color.BLACK));
		container.getChildren().add(createPolygonFace(upperFace, def.color, false, Color.BLACK));

		container.setId(id);
		container.setUserData(def.coordinate);

		return container;
	}
	
	// create ground object
	public static Group createGround()
	{
		// div cells on each side of the origin: size = 100 × 10 = 1000 and offset = -500, so lines
		// fall at -500, -400, …, 500.
		final int div = 5;
		final int div2 = 2 * div;
		final int divSize = 100;
		final int size = divSize * div2;
		final float offset = -divSize * div;
		
		Group ground = new Group();

		// draw lines
		PhongMaterial lineMat = new PhongMaterial(Color.WHITE);
		lineMat.setSpecularColor(Color.WHITE);
		
		// div2 + 1 = 11 lines per direction, each a box 5 wide and zero deep, drawn as wireframe.
		for( int i = 0; i <= div2; i++ )
		{
			Box line = new Box( size, 5, 0 );
			line.setMaterial( lineMat );
			line.setCullFace( CullFace.NONE );
			line.setDrawMode( DrawMode.LINE );
			line.getTransforms().addAll( new Translate( 0, offset + i * divSize, 0 ) );
			ground.getChildren().add( line );
		}
		
		// draw lines
		for( int i = 0; i <= div2; i++ )
		{
			// The second set runs along y, placed at the same x offsets.
			Box line = new Box( 5, size, 0 );
			line.setMaterial( lineMat );
			line.setCullFace( CullFace.NONE );
			line.setDrawMode( DrawMode.LINE );
			line.getTransforms().addAll( new Translate( offset + i * divSize, 0, 0 ) );
			ground.getChildren().add( line );
		}
		
		// floor tile (not added to the ground group)
		PhongMaterial tileMat = new PhongMaterial( Color.rgb(40, 40, 40, 0.1) );
		tileMat.setDiffuseColor(Color.rgb(40, 40, 40, 0.1));
		Box tile = new Box( size, size, 0.1 );
		tile.setMaterial(tileMat);
		tile.getTransforms().add( new Translate( 0, 0, 0.1 ) );
		// A radius-1 red sphere marks the origin; it is the only item added after the grid lines.
		Sphere center = new Sphere(1);
		center.setMaterial(new PhongMaterial(Color.rgb(255,0,0)));
		ground.getChildren().add( center );

		return ground;
	}
	
	// create coordinate object
	public static Group createCoord(Boolean enable)
	{
		// The three axes share one enable flag, which only changes their opacity.
		Group coord = new Group();

		coord.getChildren().add(createBaseAxis("x",enable));
		coord.getChildren().add(createBaseAxis("y",enable));
		coord.getChildren().add(createBaseAxis("z",enable));

		return coord;
	}
	
	// create axis
	public static Node createBaseAxis(String axisName, Boolean enable)
	{
		// transforms group
		Group group = new Group();

		// create arrow head and pole
		double len = 200;
		// The pole is 600 long (len × 3) and centred at y = 300, so it spans 0 to 600, with the
		// sphere tip at 600.
		double radius = 10;

		// opacity
		double opacity = 1.0;
		// A disabled frame is drawn at 30 % opacity rather than hidden.
		if(!enable) opacity = 0.3;

		Sphere arrow = new Sphere(20);
		arrow.getTransforms().add(new Translate(0,len * 3,0));

		Cylinder axis = new Cylinder(radius, len * 3);
		axis.getTransforms().add(new Translate(0,len * 1.5,0));

		group.getChildren().addAll(arrow, axis);

		// color and transform
		Color color = Color.RED;
		// Geometry is built along +y; rotating -90° about Z turns it onto +x, and 90° about X
		// turns it onto +z. Any other name keeps full-opacity red and no rotation.
		if("x".equals(axisName)) {
			color = Color.rgb(255, 0, 0, opacity);
			group.getTransforms().add(new Rotate(-90, Rotate.Z_AXIS));
		} else if("y".equals(axisName)) {
			color = Color.rgb(0, 255, 0, opacity);
		} else if("z".equals(axisName)) {
			color = Color.rgb(0, 0, 255, opacity);
			group.getTransforms().addAll(new Rotate(90, Rotate.X_AXIS));
		}

		PhongMaterial material = new PhongMaterial(color);
		material.setSpecularColor(color);
		material.setSpecularPower(64);
		
		arrow.setMaterial(material);
		axis.setMaterial(material);

		return group;
	}
	
	/**
	 * floor of safe zone is the part of the exterior border on the side of point for both interior borders.
	 * each interior border is directed towards point, then used to split the exterior border.
	 * @param floor exterior border
	 * @param line1 interior border
	 * @param line2 interior border
	 * @param point point inside the zone
	 * @return the split polygon. return null if no border is given or point lies on a border
	 */
	private static List<Point2D> createSafeZoneFloor(List<Point2D> floor, Line2d line1, Line2d line2, Point2D point) {
		// No border means nothing to split, so null is returned.
		if(line1 == null && line2 == null) return null;
		
		if(line1 != null) {
			// A point within 0.0001 of a border cannot pick a side, so no floor is produced.
			double d = line1.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			// Reversing puts the point on the positive side, which is the side splitPolygon keeps;
			// the caller's Line2d object changes too.
			if(d < 0) line1.reverse();
		}

		if(line2 != null) {
			double d = line2.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line2.reverse();
		}
		List<Point2D> current = floor;
		List<Point2D> split = null;
		if(line1 != null) {
			split = line1.splitPolygon(current);
			if(split != null) current = split;
		}
		// Plane 2 cuts the already trimmed outline, so the result is the part of the square inside
		// both half-planes.
		if(line2 != null) {
			split = line2.splitPolygon(current);
		}
		return split;
	}
	
	/**
	 * Same procedure as createSafeZoneFloor extended to six planes: orient each plane toward the
	 * point, then cut the outline plane by plane in order 1 to 6.
	 */
	private static List<Point2D> createMultiPlaneBoxFloor(List<Point2D> floor, Line2d line1, Line2d line2, Line2d line3, Line2d line4, Line2d line5, Line2d line6, Point2D point) {
		if(line1 == null && line2 == null) return null;
		
		if(line1 != null) {
			double d = line1.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line1.reverse();
		}

		if(line2 != null) {
			double d = line2.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line2.reverse();
		}
		
		if(line3 != null) {
			double d = line3.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line3.reverse();
		}

		if(line4 != null) {
			double d = line4.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line4.reverse();
		}

		if(line5 != null) {
			double d = line5.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line5.reverse();
		}

		if(line6 != null) {
			double d = line6.signedDistance(point);
			if(Math.abs(d) < 0.0001) return null;
			if(d < 0) line6.reverse();
		}
		
		List<Point2D> current = floor;
		List<Point2D> split = null;
		if(line1 != null) {
			split = line1.splitPolygon(current);
			if(split != null) current = split;
		} 
		if(line2 != null) {
			split = line2.splitPolygon(current);
			if(split != null) current = split;
		} 
		if(line3 != null) {
			split = line3.splitPolygon(current);
			if(split != null) current = split;
		}
		if(line4 != null) {
			split = line4.splitPolygon(current);
			if(split != null) current = split;
		} 
		if(line5 != null) {
			split = line5.splitPolygon(current);
			if(split != null) current = split;
		} 
		if(line6 != null) {
			split = line6.splitPolygon(current);
		}
		
		// The result is the last split performed, that of the highest active plane.
		return split;
	}
	
	/**
	 * create 3D face in vertical direction according to given two points and upper/lower limit
	 * @param start starting point
	 * @param end ending point
	 * @param lower lower limit in z axis
	 * @param upper upper limit in z axis
	 * @param faceColor the color to paint the face
	 * @param bDrawEdge true if draw edge
	 * @param edgeColor the color to paint the edge
	 * @return a 3D object
	 */
	private static Node createVerticalFace(Point2D start, Point2D end, double lower, double upper, 
			Color faceColor, boolean bDrawEdge, Color edgeColor) {
		// Quad corners go bottom-start, bottom-end, top-end, top-start, forming a closed loop for
		// fan triangulation.
		List<Point3D> pts = new ArrayList<Point3D>();
		pts.add(new Point3D(start.getX(), start.getY(), lower));
		pts.add(new Point3D(end.getX(), end.getY(), lower));
		pts.add(new Point3D(end.getX(), end.getY(), upper));
		pts.add(new Point3D(start.getX(), start.getY(), upper));
		return createPolygonFace(pts, faceColor, bDrawEdge, edgeColor);
	}
	
	/**
	 * create a polygon
	 * param vertices clockwise
	 * param faceColor the color of the polygon
	 * param bDrawEdge true if need to draw edges
	 * param edgeColor the color of edges
	 * @return a 3D object. return null if vertices is less than 3
	 */
	private static Node createPolygonFace(List<Point3D> vertices, Color faceColor, boolean bDrawEdge, Color edgeColor) {
		// n vertices become n - 2 triangles fanned from vertex 0, e.g. a quad gives (0,1,2) and
		// (0,2,3); such a fan covers any convex outline.
		if(vertices.size() < 3) return null;
		
		Group dispObject = new Group();
		
		Trinet trinet = new Trinet();
		for(int i=0; i<vertices.size()-2; i++) {
			trinet.addTri(vertices.get(0), vertices.get(i+1), vertices.get(i+2));
		}
		// At least one triangle exists after the size check, so the mesh is non-null.
		MeshView meshObj = trinet.createMeshObject();
		meshObj.setMaterial(new PhongMaterial(faceColor));
		dispObject.getChildren().add(meshObj);
		
		// Edges would become thin cylinders; every caller in this class passes false.
		if(bDrawEdge) {
			for(int i=0; i<vertices.size(); i++) {
				int j = (i + 1) % vertices.size();
				dispObject.getChildren().add(createConnection(vertices.get(i), vertices.get(j), edgeColor));
			}
		}
		return dispObject;
	}
	
	/**
	 * param vertices clockwise
	 * @return a 3D object. return null if vertices is less than 3
	 */
	private static Node createLoop(List<Point3D> vertices, Color edgeColor) {
		// Draws only the closed outline as cylinders, without a filled face.
		if(vertices.size() < 3) return null;
		
		Group dispObject = new Group();
		for(int i=0; i<vertices.size(); i++) {
			int j = (i + 1) % vertices.size();
			dispObject.getChildren().add(createConnection(vertices.get(i), vertices.get(j), edgeColor));
		}
		return dispObject;
	}
	
	/**
	 * create a line from begining point to ending point
	 * @param origin begining point
	 * @param target ending point
	 * @param color the color of line
	 * @return a 3D line
	 */
	private static Cylinder createConnection(Point3D origin, Point3D target, Color color) {
		// A Cylinder is built along y and centred on its origin, so it is moved to the segment
		// midpoint and turned from +y onto the segment direction.
		Point3D yAxis = new Point3D(0, 1, 0);
		Point3D diff = target.subtract(origin);
		double height = diff.magnitude();

		Point3D mid = target.midpoint(origin);
		Translate moveToMidpoint = new Translate(mid.getX(), mid.getY(), mid.getZ());

		// The rotation axis is perpendicular to both the segment and +y; the angle between them is
		// the acos of their unit dot product.
		Point3D axisOfRotation = diff.crossProduct(yAxis);
		double angle = Math.acos(diff.normalize().dotProduct(yAxis));
		Rotate rotateAroundCenter = new Rotate(-Math.toDegrees(angle), axisOfRotation);

		// Length equals the segment length; 3 is the line thickness as a radius.
		Cylinder line = new Cylinder(3, height);
		line.setMaterial(new PhongMaterial(color));
		line.getTransforms().addAll(moveToMidpoint, rotateAroundCenter);

		return line;
	}
	
	
	/**
	 * convert vertices of stl model to mesh object
	 * @param vertices stl model loaded from stl file
	 * @param scale a scale rate
	 * @return a mesh object which can be displayed
	 */
	private static Mesh vertices2mesh(List<Point3f> vertices, float scale) {
		TriangleMesh mesh =	new TriangleMesh();
		int vertexCount = 0;
		// Consecutive triples of points form triangles; when the third of a triple arrives
		// (vertexCount % 3 == 2), the face uses indices vertexCount-2, vertexCount-1 and
		// vertexCount. Example: points 0,1,2 give face (0,1,2), points 3,4,5 give (3,4,5).
		for(Point3f p: vertices) {
			mesh.getPoints().addAll(new float[] {p.x*scale, p.y*scale, p.z*scale});
			// The two single zeros add one (u, v) pair per point, so texture index 0 exists for
			// every face.
			mesh.getTexCoords().addAll(new float[] {0});
			mesh.getTexCoords().addAll(new float[] {0});
			if(vertexCount % 3 == 2) mesh.getFaces().addAll(new int[] {vertexCount-2, 0, vertexCount-1, 0, vertexCount, 0});
			vertexCount++;
		}
		
		return mesh;
	}
	
	/**
	 * 'valid space ON' バルブ形状(lightbulb)の3D表示データ作成
	 * param validSpace 0:ValidSpaceOFF
	 * param x, y, z position of the mark
	 * @return 'valid space ON' バルブ形状(lightbulb)の3D表示
	 */
	private static Group createValidSpaceMark(int validSpace, double x, double y, double z) {
		Group group = new Group();
		
		// Returns an empty group rather than null, so callers can always add the result to their
		// container.
		if (validSpace == 0) {return group;}
		
		// create material
		PhongMaterial materialL = new PhongMaterial(SimulatorConfig.lightbulbLower);
		materialL.setSpecularColor(SimulatorConfig.lightbulbLower);
		materialL.setSpecularPower(64);
		PhongMaterial materialU = new PhongMaterial(SimulatorConfig.lightbulbUpper);
		materialU.setSpecularColor(SimulatorConfig.lightbulbUpper);
		materialU.setSpecularPower(64);
		
		// create meshviews
		Mesh meshL = vertices2mesh(markLower.vertices, 7.0f);
		MeshView meshViewL = new MeshView(meshL);
		meshViewL.setMaterial(materialL);
		meshViewL.setCullFace(CullFace.NONE);
		
		Mesh meshU = vertices2mesh(markUpper.vertices, 7.0f);
		MeshView meshViewU = new MeshView(meshU);
		meshViewU.setMaterial(materialU);
		meshViewU.setCullFace(CullFace.NONE);

		// Only x and y are clamped to ±2000; z is used as given.
		if (x > 2000) {x = 2000;}
		if (x < -2000) {x = -2000;}
		if (y > 2000) {y = 2000;}
		if (y < -2000) {y = -2000;}
		
		// position, direction, scale for 'valid space ON'
		group.getTransforms().addAll(
			new Translate(x,y,z),
			new Rotate(90,Rotate.Z_AXIS),
			new Scale(30,30,23)
		);

		// display as a group
		group.getChildren().addAll(meshViewL, meshViewU);

		// With the transforms in this order the scale and rotation act around the mark's own
		// origin, and the translation then places that origin at (x, y, z).
		return group;
	}
}
