/*
 * Builds JavaFX 3D nodes for tool shapes (capsule, sphere and cuboid) from definition objects,
 * reading their end points, center, radius, color and coordinate fields. Capsules are tessellated
 * by hand into one ZoneGroup.Trinet mesh with addTri followed by createMeshObject. Cuboids are
 * assembled from six quads that createPolygonFace fan-triangulates. Optional edges are drawn as
 * thin cylinders by createConnection. Each created node carries the caller's id and stores the
 * definition's coordinate as user data.
 */
package dra.simulator;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Point3D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Cylinder;
import javafx.scene.shape.MeshView;
import javafx.scene.shape.Sphere;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

public class ToolGroup extends ZoneGroup {

    ////////////////////////////////////////////////////// create zone by geometry ///////////////////////////////////
    private static Node createPolygonFace(List<Point3D> vertices, Color faceColor, boolean bDrawEdge, Color edgeColor) {
        // A face needs at least three vertices to form a triangle, so smaller lists return null
        // rather than a node.
        if (vertices.size() < 3)
            return null;

        Group dispObject = new Group();
        // create triangle facet mesh
        Trinet trinet = new ZoneGroup.Trinet();
        // Fan triangulation from vertex 0, so n vertices give n-2 triangles and only convex
        // polygons come out right; the quad p1,p2,p6,p5 becomes (p1,p2,p6) and (p1,p6,p5).
        for (int i = 0; i < vertices.size() -2; i++) {
            trinet.addTri(vertices.get(0), vertices.get(i + 1), vertices.get(i + 2));
        }
        MeshView meshObj = trinet.createMeshObject();
        // apply shading attribute
        PhongMaterial material = new PhongMaterial(faceColor);
        meshObj.setMaterial(material);
        dispObject.getChildren().add(meshObj);

        if (bDrawEdge) {
            // draw edges
            for (int i = 0; i < vertices.size(); i++) {
                // The modulo closes the outline: with four vertices, i=3 gives j=0, joining the
                // last vertex back to the first.
                int j = (i + 1) % vertices.size();
                dispObject.getChildren().add(createConnection(vertices.get(i), vertices.get(j), edgeColor));
            }
        }
        return dispObject;
    }

    // cylinder linking two points: centered at the midpoint, rotated from the y axis onto the segment
    private static Cylinder createConnection(Point3D origin, Point3D target, Color color) {
        // A JavaFX Cylinder stands centered on its origin along the y axis, so the segment's
        // length, midpoint and direction relative to y are all that is needed to place it.
        Point3D yAxis = new Point3D(0, 1, 0);
        Point3D diff = target.subtract(origin);
        double height = diff.magnitude();

        Point3D mid = target.midpoint(origin);
        Translate moveToMidpoint = new Translate(mid.getX(), mid.getY(), mid.getZ());

        // The rotation axis is perpendicular to both the segment and y; for a segment along +y the
        // angle is 0 and no turn happens.
        Point3D axisOfRotation = diff.crossProduct(yAxis);
        double angle = Math.acos(diff.normalize().dotProduct(yAxis));
        // Negating the angle about diff×y equals a positive turn about y×diff, which carries the y
        // axis onto the segment direction.
        Rotate rotateAroundCenter = new Rotate(-Math.toDegrees(angle), axisOfRotation);

        Cylinder line = new Cylinder(3, height);
        line.setMaterial(new PhongMaterial(color));

        // In this list order the rotation acts first about the cylinder's own center, then the
        // translation moves it, so the turn does not swing it away from the midpoint.
        line.getTransforms().addAll(new Transform[]{moveToMidpoint, rotateAroundCenter});

        return line;
    }

    /**
     * Draws only the closed outline of a polygon, with the same wrap-around edges as
     * createPolygonFace and the same null result for fewer than three vertices.
     */
    private static Node createLoop(List<Point3D> vertices, Color edgeColor) {
        if (vertices.size() < 3)
            return null;

        Group dispObject = new Group();
        for (int i = 0; i < vertices.size(); i++) {
            int j = (i + 1) % vertices.size();
            dispObject.getChildren().add(createConnection(vertices.get(i), vertices.get(j), edgeColor));
        }
        return dispObject;
    }

    // capsule: two half spheres at points a and b joined by a cylindrical side
    public static Group createCapsule(String id, CapsuleDef def) {
        // Expects a and b to be distinct points; vx, vy and vz form an orthonormal frame with vz
        // running from a to b.
        Group group = new Group();
        // getting normal vector v0 from, e.g. (1, 1, 1)
        Point3D v0 = new Point3D(1, 1, 1).normalize();

        // axis vector
        Point3D vz = def.b.subtract(def.a).normalize();

        // if axis is parallel to v0, then change another initial normal vector v0
        if (v0.crossProduct(vz).magnitude() < 1e-4) {
            // Near 1e-4 the cross product would be too short to normalize reliably; (1,1,0) is not
            // parallel to (1,1,1), so this replacement works when the axis lies along (1,1,1).
            v0 = new Point3D(1, 1, 0).normalize();
        }
        // vx is normal vector to axis vector and v0
        Point3D vx = v0.crossProduct(vz).normalize();
        // vy is normal vector to vz and vx
        Point3D vy = vz.crossProduct(vx);

        // Angles in degrees are multiplied by this factor to get radians.
        final double dDegreeToRadian = 0.01745328888888889;
        final double dUnitAngle = 18;  // degree
        // With 18 degree steps there are 20 segments around the axis and 5 rings from the equator
        // to each pole.
        final int n360 = (int) (360 / dUnitAngle);
        final int n90 = (int) (90 / dUnitAngle);

        // h is the axis length, used to extrude the equator circle at a up to b.
        double h = def.a.distance(def.b);
        Trinet trinet = new Trinet();
        // add triangles: upper side of half sphere at point b
        for (int i = 0; i < n360; i++) {
            // triangle (0, 0), (1, 0), (1, 1)
            // triangle (0, 0), (1, 1), (0, 1)
            for (int j = 0; j < n90; j++) {
                // a0/a1 sweep around the axis in the vx-vy plane and b0/b1 rise from the equator
                // toward the pole above b; each point is b + r·cos(b)(cos(a)vx + sin(a)vy) +
                // r·sin(b)vz.
                double a0 = i * dUnitAngle * dDegreeToRadian;
                // The modulo wraps the last segment back to azimuth 0, so for i=19 a1 is 0 and the
                // ring closes.
                double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
                double b0 = j * dUnitAngle * dDegreeToRadian;
                double b1 = (j + 1) * dUnitAngle * dDegreeToRadian;
                Point3D p00 = def.b.add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a0))).add(vz.multiply(def.radius * Math.sin(b0)));
                Point3D p10 = def.b.add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a1))).add(vz.multiply(def.radius * Math.sin(b0)));
                Point3D p01 = def.b.add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a0))).add(vz.multiply(def.radius * Math.sin(b1)));
                Point3D p11 = def.b.add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a1))).add(vz.multiply(def.radius * Math.sin(b1)));
                // On the top ring b1 is 90 degrees, so p01 and p11 fall at the pole and the quad
                // shrinks to a single triangle.
                if (j == n90 - 1) {
                    trinet.addTri(p00, p10, p11);
                } else {
                    trinet.addTri(p00, p10, p11);
                    trinet.addTri(p00, p11, p01);
                }
            }
        }

        // add triangles : side
        for (int i = 0; i < n360; i++) {
            // The side band joins matching points on the equator circles at a and b, with two
            // triangles per segment.
            double a0 = i * dUnitAngle * dDegreeToRadian;
            double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
            Point3D p00 = def.a.add(vx.multiply(def.radius * Math.cos(a0))).add(vy.multiply(def.radius * Math.sin(a0)));
            Point3D p10 = def.a.add(vx.multiply(def.radius * Math.cos(a1))).add(vy.multiply(def.radius * Math.sin(a1)));
            Point3D p01 = p00.add(vz.multiply(h));
            Point3D p11 = p10.add(vz.multiply(h));
            trinet.addTri(p00, p10, p11);
            trinet.addTri(p00, p11, p01);
        }

        // add triangles: lower side of half sphere at point a
        for (int i = 0; i < n360; i++) {
            // triangle (0, 0), (1, 0), (1, 1)
            // triangle (0, 0), (1, 1), (0, 1)
            for (int j = 0; j < n90; j++) {
                double a0 = i * dUnitAngle * dDegreeToRadian;
                double a1 = ((i + 1) % n360) * dUnitAngle * dDegreeToRadian;
                double b0 = j * dUnitAngle * dDegreeToRadian;
                double b1 = (j + 1) * dUnitAngle * dDegreeToRadian;
                // This mirrors the upper hemisphere by subtracting along vz, and the triangle
                // winding is reversed so the faces still point outward after the mirror.
                Point3D p00 = def.a.add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a0))).subtract(vz.multiply(def.radius * Math.sin(b0)));
                Point3D p10 = def.a.add(vx.multiply(def.radius * Math.cos(b0) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b0) * Math.sin(a1))).subtract(vz.multiply(def.radius * Math.sin(b0)));
                Point3D p01 = def.a.add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a0))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a0))).subtract(vz.multiply(def.radius * Math.sin(b1)));
                Point3D p11 = def.a.add(vx.multiply(def.radius * Math.cos(b1) * Math.cos(a1))).add(vy.multiply(def.radius * Math.cos(b1) * Math.sin(a1))).subtract(vz.multiply(def.radius * Math.sin(b1)));
                if (j == (n90 - 1)) {
                    trinet.addTri(p00, p11, p10);
                } else {
                    trinet.addTri(p00, p11, p10);
                    trinet.addTri(p00, p01, p11);
                }
            }
        }

        // All three parts share one mesh, so the capsule gets a single material and color.
        MeshView o = trinet.createMeshObject();
        // apply shading attribute
        PhongMaterial material = new PhongMaterial(def.color);
        o.setMaterial(material);

        // The id goes on both the mesh and the returned group, so a lookup by id can match either.
        o.setId(id);
        group.setId(id);
        group.getChildren().add(o);
        // save zone coordinate system
        group.setUserData(def.coordinate);

        return group;
    }

    public static Group createSphere(String id, SphereDef def) {
        Group o = new Group();
        // Sphere is built centered on its local origin and is moved to def.center by the translate
        // below.
        Sphere sphere = new Sphere(def.radius);
        PhongMaterial material = new PhongMaterial(def.color);
        sphere.setMaterial(material);

        sphere.getTransforms().add(new Translate(def.center.getX(), def.center.getY(), def.center.getZ()));
        o.getChildren().add(sphere);

        o.setId(id);
        // save zone coordinate system
        o.setUserData(def.coordinate);

        return o;
    }

    public static Group createCuboid(String id, CuboidDef def) {
        Group group = new Group();

        // Min/max normalize the two corners, so a and b can be any pair of opposite corners;
        // a=(10,0,5) and b=(0,20,0) give min (0,0,0) and max (10,20,5).
        double minX = Math.min(def.a.getX(), def.b.getX());
        double minY = Math.min(def.a.getY(), def.b.getY());
        double minZ = Math.min(def.a.getZ(), def.b.getZ());
        double maxX = Math.max(def.a.getX(), def.b.getX());
        double maxY = Math.max(def.a.getY(), def.b.getY());
        double maxZ = Math.max(def.a.getZ(), def.b.getZ());

        // p1..p4 are the corners at minZ in counterclockwise order seen from +z, and p5..p8 lie
        // directly above them at maxZ.
        Point3D p1 = new Point3D(minX, minY, minZ);
        Point3D p2 = new Point3D(maxX, minY, minZ);
        Point3D p3 = new Point3D(maxX, maxY, minZ);
        Point3D p4 = new Point3D(minX, maxY, minZ);
        Point3D p5 = new Point3D(minX, minY, maxZ);
        Point3D p6 = new Point3D(maxX, minY, maxZ);
        Point3D p7 = new Point3D(maxX, maxY, maxZ);
        Point3D p8 = new Point3D(minX, maxY, maxZ);

        Group o = new Group();

        List<Point3D> sideFace1 = new ArrayList<>(); sideFace1.add(p1); sideFace1.add(p2); sideFace1.add(p6); sideFace1.add(p5);
        List<Point3D> sideFace2 = new ArrayList<>(); sideFace2.add(p2); sideFace2.add(p3); sideFace2.add(p7); sideFace2.add(p6);
        List<Point3D> sideFace3 = new ArrayList<>(); sideFace3.add(p3); sideFace3.add(p4); sideFace3.add(p8); sideFace3.add(p7);
        List<Point3D> sideFace4 = new ArrayList<>(); sideFace4.add(p4); sideFace4.add(p1); sideFace4.add(p5); sideFace4.add(p8);
        List<Point3D> upperFace = new ArrayList<>(); upperFace.add(p5); upperFace.add(p6); upperFace.add(p7); upperFace.add(p8);
        // The lower face lists the bottom corners in reverse order, giving it winding opposite the
        // upper face so its front side faces −z, matching the outward-facing sides.
        List<Point3D> lowerFace = new ArrayList<>(); lowerFace.add(p1); lowerFace.add(p4); lowerFace.add(p3); lowerFace.add(p2);

        // Edge drawing is off here, so the black edge color is passed but never used.
        o.getChildren().add(createPolygonFace(lowerFace, def.color, false, Color.BLACK));
        o.getChildren().add(createPolygonFace(sideFace1, def.color, false, Color.BLACK));
        o.getChildren().add(createPolygonFace(sideFace2, def.color, false, Color.BLACK));
        o.getChildren().add(createPolygonFace(sideFace3, def.color, false, Color.BLACK));
        o.getChildren().add(createPolygonFace(sideFace4, def.color, false, Color.BLACK));
        o.getChildren().add(createPolygonFace(upperFace, def.color, false, Color.BLACK));

        // The id and coordinate go on the inner group, while the outer group returned to the
        // caller has neither.
        o.setId(id);
        // save zone coordinate system
        o.setUserData(def.coordinate);

        group.getChildren().add(o);

        return group;
    }

}
