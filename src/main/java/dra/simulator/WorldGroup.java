/*
 * Builds JavaFX 3D scene pieces that keep no state: a wireframe ground grid of crossing line boxes
 * around a small red origin sphere, and an axis set. createCoord calls createWorldAxis once each
 * for "x", "y" and "z" and groups the three results, and every call returns newly created nodes.
 */
package dra.simulator;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Box;
import javafx.scene.shape.CullFace;
import javafx.scene.shape.Cylinder;
import javafx.scene.shape.DrawMode;
import javafx.scene.shape.Sphere;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Translate;

public class WorldGroup extends Group {
  
  /**
   * Create grid display
   */
  public static Group createGround() {
    // Here size = 20 * 200 = 4000 and offset = -2000, so lines run from -2000 to 2000 around the
    // origin.
    final int div = 10;
    final int div2 = 2 * div;
    final int divSize = 200;
    final int size = div2 * divSize;
    final float offset = -1 * divSize * div;
    
    Group ground = new Group();
    
    PhongMaterial lineMat = new PhongMaterial(Color.WHITE);
    lineMat.setSpecularColor(Color.WHITE);
    
    // The inclusive bound yields 21 lines from y = -2000 to 2000 in steps of 200, so both edges
    // appear.
    for (int i=0; i<=div2; i++) {
      Box line = new Box(size, 5, 0);
      line.setMaterial(lineMat);
      line.setCullFace(CullFace.NONE);
      // A zero-depth box drawn in LINE mode without culling appears as a thin outline from both
      // sides.
      line.setDrawMode(DrawMode.LINE);
      line.getTransforms().addAll(
          new Translate(0, offset + (float)i * divSize, 0)
      );
      ground.getChildren().add(line);
    }
    
    for (int i=0; i<=div2; i++) {
      Box line = new Box(5, size, 0);
      line.setMaterial(lineMat);
      line.setCullFace(CullFace.NONE);
      line.setDrawMode(DrawMode.LINE);
      line.getTransforms().addAll(
          new Translate(offset + (float)i * divSize,  0, 0)
      );
      ground.getChildren().add(line);
    }
 
    PhongMaterial tileMat = new PhongMaterial(Color.rgb(40, 40, 40, 0.1));
    tileMat.setDiffuseColor(Color.rgb(40, 40, 40, 0.1));
    Box tile = new Box(size, size, 0.1);
    tile.setMaterial(tileMat);
    tile.getTransforms().add(new Translate(0, 0, 0.1));
    
    Sphere center = new Sphere(1.0);
    center.setMaterial(new PhongMaterial(Color.rgb(255,  0, 0)));
    ground.getChildren().add(center);  // Red center sphere

    return ground;
  }
  
  /**
   * Create x, y and z axes; disabled axes are drawn translucent.
   */
  public static  Group createCoord(Boolean enable) {
    Group coord = new Group();
    coord.getChildren().add(createWorldAxis("x", enable));
    coord.getChildren().add(createWorldAxis("y", enable));
    coord.getChildren().add(createWorldAxis("z", enable));
    return coord;
  }
  
  /**
   * Create one axis as a cylinder with a sphere at its tip.
   */
  public static  Node createWorldAxis(String axisName, Boolean enable) {
    Group group = new Group();
    double len = 200.0;
    double radius = 10.0;
    double opacity = 1.0;
    
    // Disabled axes drop to alpha 0.3; passing null for enable throws NullPointerException on
    // unboxing.
    if(enable == false) opacity = 0.3;
    
    Sphere arrow = new Sphere(20.0);
    arrow.getTransforms().add(new Translate(0, len * 3, 0));
    // The height is len * 3 = 600, and the shift of 300 makes the shaft span y = 0 to 600, where
    // the sphere centered at y = 600 caps it.
    Cylinder axis = new Cylinder(radius, len * 3);
    axis.getTransforms().add(new Translate(0, len * 1.5, 0));
    
    group.getChildren().addAll(arrow, axis);
    
    Color color;
    if("x".equals(axisName)) {
      color = Color.rgb(255,  0,  0, opacity);
      // Rotating the whole group lays the y-pointing shape along x; the "y" case needs no
      // rotation.
      group.getTransforms().add(new Rotate(-90, Rotate.Z_AXIS));
    }
    else if("y".equals(axisName)) {
      color = Color.rgb( 0,255,  0, opacity);
    }
    else if("z".equals(axisName)) {
      color = Color.rgb( 0,  0,255, opacity);
      group.getTransforms().addAll(new Rotate(90, Rotate.X_AXIS));
    }
    else {
      // Unknown names get opaque red and no rotation, whatever enable is.
      color = Color.RED;
    }
    PhongMaterial material = new PhongMaterial(color);
    material.setSpecularColor(color);
    material.setSpecularPower(64.0);

    arrow.setMaterial(material);
    axis.setMaterial(material);
    
    return group;
  }
  
}
