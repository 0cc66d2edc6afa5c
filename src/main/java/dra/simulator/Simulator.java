/*
 * Builds and drives a JavaFX 3D view of a robot model and the zone, tool and axis shapes around
 * it. Every node hangs under the `world` group. That group becomes the root of a `SubScene`, which
 * is created on the first `bindModel` call together with the lights. The current model's nodes are
 * kept on `modelGroup`, and shapes added by id are also listed in `geoObjects` so a later call
 * with the same id replaces them. Mouse presses and drags go to the rotation or the panning
 * operator according to `mouseMode`. Camera changes pass through `updateCamera`, which also moves
 * the point light. Methods that touch `modelGroup` without a null check need `bindModel` to have
 * run first.
 */
package dra.simulator;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Insets;
import javafx.geometry.Point3D;
import javafx.geometry.Pos;
import javafx.scene.AmbientLight;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.PointLight;
import javafx.scene.SceneAntialiasing;
import javafx.scene.SubScene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.MeshView;
import javafx.scene.transform.Rotate;

import javax.vecmath.Vector3d;

/**
 * Owns the scene graph, camera, light and overlay for one host pane, and forwards pose, colour and
 * shape requests to the current model group.
 */
public class Simulator {

/**
 * When true, every `initWorld` call builds and shows fresh zone and world ground nodes.
 */
private boolean bDrawGround;
private Color bgColor;

/**
 * Host pane that receives the overlay and the `SubScene`; its preferred width centres the overlay
 * and its width and height drive the scene size.
 */
private Pane view;
private int viewWidth;
private int viewHeight;

public enum MouseMode {
  ROTATE, MOVE
}

public enum Coordinate {
  BASE, WORLD, USER, ALL
}

/**
 * Root of the `SubScene`, holding the lights, the model, the axes and the shapes; `setTiltAngles`
 * and `setRotateAngles` replace its transforms.
 */
private Group world = new Group();
private ModelGroup modelGroup = null;
/**
 * Shapes added through the add methods, matched by node id in `removeGeoObject` and re-added by
 * `redrawEnvironment`.
 */
private List<Node> geoObjects = new ArrayList<Node>();

private Node ground;
private Node coord;
private Node worldGround;
private Node worldCoord;

/**
 * Chooses which operator receives mouse events; any value other than `ROTATE` goes to panning.
 */
private MouseMode mouseMode = MouseMode.ROTATE;

private GridPane coordDisplayLayer;
/**
 * Twelve labels in row-major 2x6 order at index `r * 6 + c`: row 0 holds X, Y, Z and row 1 holds
 * A, B, C, with names in even columns and values in odd ones.
 */
private Label[] coordDisplayLabels;

private Camera camera = new Camera();
private PointLight light;

private SubScene scene;

/**
 * Each operator gets this simulator so it can call back into the camera and scene.
 */
private OperatorRotation rotationOp = new OperatorRotation(this);
private OperatorPanning panningOp = new OperatorPanning(this);

private OperatorZoom zoomOp = new OperatorZoom(this);

public Camera getCamera(){
  return camera;
}

public void setCamera(Camera camera){
  this.camera = camera;
}

public SubScene getScene(){
  return scene;
}

public Simulator(Pane view, int viewWidth, int viewHeight, Color bgColor, boolean drawGround) {
  this.view = view;
  this.viewWidth = viewWidth;
  this.viewHeight = viewHeight;
  this.bgColor = bgColor;
  this.bDrawGround = drawGround;

  // Runs before the scene exists; `light` is still null, so `updateCamera` only refreshes the
  // camera here.
  initCoordDisplayLayer();
  updateCamera();
}

/**
 * Builds the hidden position/rotation overlay over a translucent black background and adds it to
 * the host pane.
 */
private void initCoordDisplayLayer() {
  this.coordDisplayLayer = new GridPane();
  this.coordDisplayLayer.setHgap(10.0);
  this.coordDisplayLayer.setPrefWidth(300.0);
  this.coordDisplayLayer.setPadding(new Insets(10.0, 0.0, 10.0, 10.0));
  this.coordDisplayLayer.setStyle("-fx-background-color: #00000040");

  this.coordDisplayLabels = new Label[12];

  for (int r = 0; r < 2; r++) {
    for (int c = 0; c < 6; c++) {
      Label label = new Label();
      label.setTextFill(Color.WHITE);
      label.setStyle("-fx-font-size: 13px");
      // Even columns carry the short name text, odd columns the right-aligned numeric value.
      if (c % 2 == 0) {
        label.setPrefWidth(20.0);
      } else{
        label.setPrefWidth(50.0);
        label.setAlignment(Pos.CENTER_RIGHT);
      }

      this.coordDisplayLayer.add(label, c, r);

      // Example: r = 1, c = 3 gives index 9, the B value that `showCoordLayer` fills.
      coordDisplayLabels[r * 6 + c] = label;
    }
  }

  // Three name/value column pairs of 20 and 60 px give 240 px, plus five 10 px gaps and 10 px left
  // padding, which totals the 300 px preferred width.
  for (int c = 0; c < 3; c++) {
    ColumnConstraints cc = new ColumnConstraints(20.0);
    this.coordDisplayLayer.getColumnConstraints().add(cc);
    cc = new ColumnConstraints(60.0);
    this.coordDisplayLayer.getColumnConstraints().add(cc);
  }

  // Centred once from preferred widths, not from actual sizes; for example a view preferred width
  // of 800 gives x = (800 - 300) / 2 = 250.
  coordDisplayLayer.setLayoutX((view.getPrefWidth() - coordDisplayLayer.getPrefWidth()) / 2.0);
  coordDisplayLayer.setLayoutY(10.0);
  coordDisplayLayer.setVisible(false);
  view.getChildren().add(coordDisplayLayer);
}

/**
 * Refreshes the camera and then puts the point light far out along the negated sum of the camera's
 * right, up and forward vectors.
 */
public void updateCamera() {
  this.camera.updateCamera();

  if (this.light != null) {
    // Example: right (1,0,0), up (0,0,1), fwd (0,1,0) sum to (1,1,1), so the light goes to
    // (-50000, -50000, -50000).
    this.light.setTranslateX(
        -(this.camera.right.getX() + this.camera.up.getX() + this.camera.fwd.getX()) * 50000.0);
    this.light.setTranslateY(
        -(this.camera.right.getY() + this.camera.up.getY() + this.camera.fwd.getY()) * 50000.0);
    this.light.setTranslateZ(
        -(this.camera.right.getZ() + this.camera.up.getZ() + this.camera.fwd.getZ()) * 50000.0);
  }
}

/**
 * Creates the `SubScene`, mouse bindings and lights only once, then on every call rebuilds the
 * ground (if enabled) and the base and world axes on the current model group.
 */
private void initWorld() {
  if (this.scene == null) {
    // The `true` argument requests a depth buffer so 3D nodes hide each other correctly.
    this.scene = new SubScene(world, viewWidth, viewHeight, true, SceneAntialiasing.BALANCED);

    this.scene.setFill(bgColor);
    this.scene.setCamera(camera);

    bindMouseAndKeyEvent(scene);

    this.view.getChildren().add(scene);
    // Unmanaged so the pane's layout leaves it alone; its size comes only from the two bindings
    // below.
    this.scene.setManaged(false);

    this.scene.heightProperty().bind(this.view.heightProperty());
    this.scene.widthProperty().bind(this.view.widthProperty());

    initLight();
  }

  // This requires modelGroup to be set already, because the ground and axis nodes are stored in
  // its fields. The SubScene and the lights are created only on the first call.
  if (bDrawGround) {
    // Fresh nodes overwrite the fields; `bindModel` hides the previous model's nodes before this
    // runs.
    modelGroup.zoneGroup = ZoneGroup.createGround();
    show(world, modelGroup.zoneGroup);

    modelGroup.worldGroup = WorldGroup.createGround();
    show(world, modelGroup.worldGroup);
  }

  // Both axes start in their enabled form (`true`).
  modelGroup.baseAxis = ZoneGroup.createCoord(true);
  show(world, modelGroup.baseAxis);

  modelGroup.worldAxis = WorldGroup.createCoord(true);
  show(world, modelGroup.worldAxis);
}

/**
 * Adds a dim grey ambient light and a grey point light; the point light keeps its fixed start
 * position until the next `updateCamera`.
 */
private void initLight() {
  AmbientLight ambientLight = new AmbientLight();
  ambientLight.setColor(new Color(0.5, 0.5, 0.5, 0.1));
  ambientLight.setOpacity(0.1);

  this.world.getChildren().addAll(ambientLight);

  this.light = new PointLight();
  this.light.setColor(new Color(0.7, 0.7, 0.7, 0.1));
  this.light.setOpacity(0.1);
  this.light.setTranslateX(-1000.0);
  this.light.setTranslateY(-1000.0);
  this.light.setTranslateZ(-1000.0);

  this.world.getChildren().addAll(this.light);
}

/**
 * Does nothing before the first `bindModel` has created the scene.
 */
public void enableFocus() {
  if (this.scene != null) {
    this.scene.setFocusTraversable(true);
    this.scene.requestFocus();
  }
}

/**
 * Binds with `isBase` set to true.
 */
public void bindModel(Model model) {
  bindModel(true, model);
}

/**
 * Replaces the displayed model: hides the old group and its ground and axes, builds the new group,
 * zeroes its pose, makes sure the scene exists, and re-adds the shapes. A null model is ignored
 * and the old one stays shown.
 */
public void bindModel(boolean isBase, Model model) {
  if (model == null) {
    return;
  }
  // `hide` ignores a null node, so the first call with no previous model passes through.
  hide(this.world, this.modelGroup);
  if (this.modelGroup != null) {
    hide(this.world, this.modelGroup.zoneGroup);
    hide(this.world, this.modelGroup.worldGroup);
    hide(this.world, this.modelGroup.baseAxis);
    hide(this.world, this.modelGroup.worldAxis);
  }

  this.modelGroup = model.createModelGroup();

  show(this.world, this.modelGroup);
  show(this.modelGroup, this.modelGroup.front);
  // Two six-element zero arrays, one for joint angles and one for the second pose array, with the
  // trailing flag false, unlike the public `setJointAngles`.
  this.modelGroup.setJointAngles(isBase, new double[] {0, 0, 0, 0, 0, 0}, new double[] {0, 0, 0, 0, 0, 0}, false);

  // Must follow the `modelGroup` assignment because `initWorld` stores the new ground and axes on
  // it.
  initWorld();

  redrawEnvironment();
}

/**
 * Removing and re-adding moves each shape to the end of `world`'s child list, after a newly shown
 * model group.
 */
public void redrawEnvironment() {
  hide(this.world, this.ground);

  show(this.world, this.ground);

  for (Node z : this.geoObjects) {
    hide(this.world, z);

    show(this.world, z);
  }
}

/**
 * Only records the mode on the model group, so it needs a bound model.
 */
private void changeCoordinate(Coordinate currentCoord) {
  this.modelGroup.currentCoord = currentCoord;
}

/**
 * Rebuilds the base axis in its disabled form and the world axis in its enabled form.
 */
public void setWorldCoord() {
  changeCoordinate(Coordinate.WORLD);

  disableBaseAxis();
  enableWorldAxis();
}

public void setBaseCoord() {
  changeCoordinate(Coordinate.BASE);

  enableBaseAxis();
  disableWorldAxis();
}

/**
 * Records user mode without touching any axis.
 */
public void setUserCoord() {
  changeCoordinate(Coordinate.USER);
}

/**
 * Adds one more user axis; earlier user axes stay until `hideUserAxis` clears them.
 */
public void setUserCoord(double[] coord) {
  changeCoordinate(Coordinate.USER);

  disableBaseAxis();
  disableWorldAxis();

  enableUserAxis(coord);
}

public void showAllUserCoord(List<double[]> data) {
  changeCoordinate(Coordinate.USER);

  disableBaseAxis();
  disableWorldAxis();

  enableUserAxis(data);
}

/**
 * Enables both axes but leaves `currentCoord` unchanged.
 */
public void showBaseWorldAxis() {
  enableBaseAxis();
  enableWorldAxis();
}

/**
 * Updates joint angles before the tool axis is added to the model group.
 */
public void showAxis() {
  if (this.modelGroup != null) {
    this.modelGroup.updateJointAngles(true);

    show(this.modelGroup, this.modelGroup.toolAxis);
  }
}

public void hideAxis() {
  if (this.modelGroup != null) {
    hide(this.modelGroup, this.modelGroup.toolAxis);
  }
}

/**
 * No null check; calling this before `bindModel` throws `NullPointerException`.
 */
public void showBaseAxis() {
  this.modelGroup.updateJointAngles(true);

  show(this.world, this.modelGroup.baseAxis);
}

public void hideBaseAxis() {
  if (this.modelGroup != null) {
    hide(this.world, this.modelGroup.baseAxis);
  }
}

/**
 * Out-of-range indices and a missing notice array are ignored.
 */
public void showWayNotice(int i) {
  if (this.modelGroup == null || this.modelGroup.wayNoticeGroup == null) {
    return;
  }

  if (i >= 0 && i < this.modelGroup.wayNoticeGroup.length) {
    show(this.modelGroup, this.modelGroup.wayNoticeGroup[i]);
  }
}

public void hideWayNotice(int i) {
  if (this.modelGroup == null || this.modelGroup.wayNoticeGroup == null) {
    return;
  }

  if (i >= 0 && i < this.modelGroup.wayNoticeGroup.length) {
    hide(this.modelGroup, this.modelGroup.wayNoticeGroup[i]);
  }
}

public void hideWayNoticeAll() {
  if (this.modelGroup == null || this.modelGroup.wayNoticeGroup == null) {
    return;
  }

  for (int i = 0; i < this.modelGroup.wayNoticeGroup.length; i++) {
    hide(this.modelGroup, this.modelGroup.wayNoticeGroup[i]);
  }
}

/**
 * Uses the non-base variant; null angles leave the pose untouched.
 */
public void setJointAngles(double[] angles, double[] world2base) {
  if (this.modelGroup == null) {
    return;
  }

  if (angles != null) {
    setJointAngles(false, angles, world2base);
  }
}

/**
 * Passes true as the trailing flag, unlike the zero pose set in `bindModel`.
 */
public void setJointAngles(boolean isBase, double[] angles, double[] world2base) {
  if (this.modelGroup != null) {
    this.modelGroup.setJointAngles(isBase, angles, world2base, true);
  }
}

/**
 * The TCP must hold at least six values in the order x, y, z, Rx, Ry, Rz; it is applied before the
 * joint angles.
 */
public void setJointTaskPose(double[] angles, double[] tcp, double[] world2base) {
  if (this.modelGroup == null) {
    return;
  }

  if (tcp != null) {
    this.modelGroup.setTCPonSimulator(tcp[0], tcp[1], tcp[2], tcp[3], tcp[4], tcp[5]);
  }

  if (angles != null) {
    setJointAngles(false, angles, world2base);
  }
}

public void setInstallPose(double tilt, double rot) {
  if (this.modelGroup != null) {
    this.modelGroup.setInstallPose(tilt, rot, true);
  }
}
/**
 * Clears all world transforms, so any X rotation from `setRotateAngles` is dropped and only the Z
 * tilt remains.
 */
public void setTiltAngles(double tiltAngle) {
  this.world.getTransforms().clear();
  this.world.getTransforms().add(new Rotate(tiltAngle, 0.0, 0.0, 0.0, Rotate.Z_AXIS));
}

/**
 * The list yields the matrix Z-rotation times X-rotation, so vertices turn about X first and then
 * about Z, all around the origin.
 */
public void setRotateAngles(double rotateAngle, double tiltAngle) {
  this.world.getTransforms().clear();
  this.world.getTransforms().add(new Rotate(tiltAngle, 0.0, 0.0, 0.0, Rotate.Z_AXIS));
  this.world.getTransforms().add(new Rotate(rotateAngle, 0.0, 0.0, 0.0, Rotate.X_AXIS));
}

public void setRotateAxis(double xAxis, double yAxis) {
  this.updateCamera();
}

public void setToolBase(boolean isBase) {
  if (this.modelGroup != null) {
    this.modelGroup.setToolBase(isBase, true);
  }
}

public void setTCPonSimulator(double x, double y, double z, double Rx, double Ry, double Rz) {}

public void setMouseMode(MouseMode mouseMode) {
  this.mouseMode = mouseMode;
}

public MouseMode getMouseMode() {
  return this.mouseMode;
}

/**
 * Both handlers below use the same mode test, so press, drag and release for one gesture reach the
 * same operator unless the mode changes mid-gesture.
 */
private void handleMousePressed(MouseEvent event) {
  if (this.mouseMode == MouseMode.ROTATE) {
    this.rotationOp.handleMousePressed(event);
  } else {
    this.panningOp.handleMousePressed(event);
  }
}

private void handleMouseRelease(MouseEvent event) {
  if (this.mouseMode == MouseMode.ROTATE) {
    this.rotationOp.handleMouseRelease(event);
  } else {
    this.panningOp.handleMouseRelease(event);
  }
}

private void handleMouseDragged(MouseEvent event) {
  if (this.mouseMode == MouseMode.ROTATE) {
    this.rotationOp.handleMouseDragged(event);
  } else {
    this.panningOp.handleMouseDragged(event);
  }
}

private void bindMouseAndKeyEvent(SubScene s) {
  // Focus traversal lets `enableFocus` give the scene keyboard focus.
  s.setFocusTraversable(true);
  s.setOnMousePressed(this::handleMousePressed);
  s.setOnMouseDragged(this::handleMouseDragged);
  s.setOnMouseReleased(this::handleMouseRelease);
}

public void bindButtonZoomEvent(Button zoomOut, Button zoomIn) {
  this.zoomOp.bindButtonZoomEvent(zoomOut, zoomIn);
}

/**
 * With `boneIndex` -1, every mesh of every bone is recoloured and `partIndex` is ignored;
 * otherwise only the `partIndex`-th `MeshView` of that bone is, counting only mesh children.
 * Example: bone 2, part 1 colours the second mesh in bone 2. Materials must be `PhongMaterial`, or
 * the cast throws.
 */
public void setModelColor(int boneIndex, int partIndex, Color color) {
  if (this.modelGroup == null) {
    return;
  }

  for (int i = 0; i < this.modelGroup.boneGroup.length; i++) {
    if (boneIndex == -1 || boneIndex == i) {
      int j = 0;
      for (Node n : this.modelGroup.boneGroup[i].getChildren()) {
        if (n instanceof MeshView) {
          if (boneIndex == -1 || partIndex == j) {
            MeshView v = (MeshView) n;
            PhongMaterial m = (PhongMaterial) v.getMaterial();
            m.setDiffuseColor(color);
          }
          j++;
        }
      }
    }
  }
}

/**
 * Replaces any shape with the same id; a null result from the factory adds nothing.
 * `modelGroup.object` holds only the latest zone.
 */
public void addSafeZone(String id, ZoneGroup.SafeZoneDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createSafeZone(id, def);
  if (this.modelGroup.object != null) {
    this.geoObjects.add(this.modelGroup.object);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.object);
  }
}

public void addCuboid(String id, ZoneGroup.CuboidDef def) {
  removeGeoObject(id);

  // The id "TOOLS_CUBE" builds a tool shape stored in `toolGroup`; other ids build a zone shape
  // stored in `object`. Replacing either field leaves earlier nodes shown until they are removed
  // by their own id.
  if (id.equals("TOOLS_CUBE")) {
    this.modelGroup.toolGroup = ToolGroup.createCuboid(id, def);
    this.geoObjects.add(this.modelGroup.toolGroup);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.toolGroup);
  } else {
    this.modelGroup.object = ZoneGroup.createCuboid(id, def);
    this.geoObjects.add(this.modelGroup.object);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.object);
  }
}

/**
 * Same replace-by-id flow as the zone branch of `addCuboid`, building a cuboid fence.
 */
public void addCuboidFence(String id, ZoneGroup.CuboidDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createCuboidFence(id, def);
  this.geoObjects.add(this.modelGroup.object);

  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.object);
}

/**
 * Same replace-by-id flow, building a circular prism.
 */
public void addCylinder(String id, ZoneGroup.CircularPrismDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createCircularPrism(id, def);
  this.geoObjects.add(this.modelGroup.object);

  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.object);
}

/**
 * Same replace-by-id flow, building a circular prism fence.
 */
public void addCylinderFence(String id, ZoneGroup.CircularPrismDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createCircularPrismFence(id, def);
  this.geoObjects.add(this.modelGroup.object);

  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.object);
}

/**
 * Same replace-by-id flow, building a planar prism fence from the polyhedron definition.
 */
public void addPolyhedronFence(String id, ZoneGroup.PolyhedronDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createPlanarPrismFence(id, def);
  this.geoObjects.add(this.modelGroup.object);

  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.object);
}

public void addPolygonalPrism(String id, ZoneGroup.PolygonalPrismDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createPolygonalPrism(id, def);
  if (this.modelGroup.object != null) {
    this.geoObjects.add(this.modelGroup.object);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.object);
  }
}

/**
 * The id "TOOLS_CAPSULE" goes to the tool group; only the zone branch checks for a null result.
 */
public void addCapsule(String id, ZoneGroup.CapsuleDef def) {
  removeGeoObject(id);

  if (id.equals("TOOLS_CAPSULE")) {
    this.modelGroup.toolGroup = ToolGroup.createCapsule(id, def);
    this.geoObjects.add(this.modelGroup.toolGroup);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.toolGroup);
  } else {
    this.modelGroup.object = ZoneGroup.createCapsule(id, def);
    if (this.modelGroup.object != null) {
      this.geoObjects.add(this.modelGroup.object);

      this.modelGroup.updateJointAngles(true);
      show(this.world, this.modelGroup.object);
    }
  }
}

public void addSphere(String id, ZoneGroup.SphereDef def) {
  removeGeoObject(id);

   // The id "TOOLS_SPHERE" goes to the tool group, other ids become zone spheres.
   if (id.equals("TOOLS_SPHERE")) {
    this.modelGroup.toolGroup = ToolGroup.createSphere(id, def);
    this.geoObjects.add(this.modelGroup.toolGroup);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.toolGroup);
  } else {
    this.modelGroup.object = ZoneGroup.createSphere(id, def);
    this.geoObjects.add(this.modelGroup.object);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.object);
  }
}

/**
 * Same replace-by-id flow, building an oriented box.
 */
public void addOBB(String id, ZoneGroup.OBBDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createOBB(id, def);
  this.geoObjects.add(this.modelGroup.object);

  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.object);
}

public void addMultiPlaneBox(String id, ZoneGroup.MultiPlaneBoxDef def) {
  removeGeoObject(id);

  this.modelGroup.object = ZoneGroup.createMultiPlaneBox(id, def);
  if (this.modelGroup.object != null) {
    this.geoObjects.add(this.modelGroup.object);

    this.modelGroup.updateJointAngles(true);
    show(this.world, this.modelGroup.object);
  }
}

/**
 * Wraps each definition in one group whose children get ids of the form id_kind_index, for example
 * "T_cuboid_0" and "T_sphere_1" for id "T". The root keeps `coordinate` as user data. An
 * unsupported definition throws before anything is added, but after the old shape was removed.
 */
public void addToolShape(String id, Coordinate coordinate, List<ToolDef> defs) {
  removeGeoObject(id);

  Group root = new Group();
  for (int i = 0; i < defs.size(); i++) {
    ToolDef def = defs.get(i);

    Group o;
    if (def instanceof ZoneGroup.CuboidDef) {
      o = ToolGroup.createCuboid(id + "_cuboid_" + i, (ZoneGroup.CuboidDef) def);
    } else if (def instanceof ZoneGroup.CapsuleDef) {
      o = ToolGroup.createCapsule(id + "_capsule_" + i, (ZoneGroup.CapsuleDef) def);
    } else if (def instanceof ZoneGroup.SphereDef) {
      o = ToolGroup.createSphere(id + "_sphere_" + i, (ZoneGroup.SphereDef) def);
    } else {
      throw new UnsupportedOperationException();
    }

    root.getChildren().add(o);
  }
  root.setId(id);
  root.setUserData(coordinate);

  this.modelGroup.toolGroup = root;
  this.geoObjects.add(this.modelGroup.toolGroup);

  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.toolGroup);
}

/**
 * Clears the list and the world but leaves `modelGroup.object` and `toolGroup` pointing at the
 * last nodes.
 */
public void removeAllGeoObjects() {
  for (Node z : this.geoObjects) {
    hide(this.world, z);
  }
  this.geoObjects.clear();
}

/**
 * Removes only the first node with the matching id; the `break` stops the for-each before the next
 * step, which would throw `ConcurrentModificationException` on the modified list.
 */
public void removeGeoObject(String id) {
  for (Node z : this.geoObjects) {
    if (id.equals(z.getId())) {
      hide(this.world, z);
      this.geoObjects.remove(z);

      break;
    }
  }
}

/**
 * Values are shown with two decimals using the default locale's formatting, and the overlay
 * becomes visible.
 */
public void showCoordLayer(Vector3d position, Vector3d rotation) {
  this.coordDisplayLabels[0].setText("X :");
  this.coordDisplayLabels[1].setText(String.format("%.2f", position.x));
  this.coordDisplayLabels[2].setText("Y :");
  this.coordDisplayLabels[3].setText(String.format("%.2f", position.y));
  this.coordDisplayLabels[4].setText("Z :");
  this.coordDisplayLabels[5].setText(String.format("%.2f", position.z));

  this.coordDisplayLabels[6].setText("A :");
  this.coordDisplayLabels[7].setText(String.format("%.2f", rotation.x));
  this.coordDisplayLabels[8].setText("B :");
  this.coordDisplayLabels[9].setText(String.format("%.2f", rotation.y));
  this.coordDisplayLabels[10].setText("C :");
  this.coordDisplayLabels[11].setText(String.format("%.2f", rotation.z));

  this.coordDisplayLayer.setVisible(true);
}

public void hideCoordLayer() {
  this.coordDisplayLayer.setVisible(false);
}

/**
 * The axis is rebuilt rather than toggled; only the base variants refresh joint angles before
 * showing.
 */
private void disableBaseAxis() {
  hide(this.world, this.modelGroup.baseAxis);
  this.modelGroup.baseAxis = ZoneGroup.createCoord(false);
  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.baseAxis);
}

private void enableBaseAxis() {
  hide(this.world, this.modelGroup.baseAxis);
  this.modelGroup.baseAxis = ZoneGroup.createCoord(true);
  this.modelGroup.updateJointAngles(true);
  show(this.world, this.modelGroup.baseAxis);
}

private void disableWorldAxis() {
  hide(this.world, this.modelGroup.worldAxis);
  this.modelGroup.worldAxis = WorldGroup.createCoord(false);
  show(this.world, this.modelGroup.worldAxis);
}

private void enableWorldAxis() {
  hide(this.world, this.modelGroup.worldAxis);
  this.modelGroup.worldAxis = WorldGroup.createCoord(true);
  show(this.world, this.modelGroup.worldAxis);
}

/**
 * The new axis is placed by the first matrix that `getUserMat` returns for the current joint
 * angles and the given coordinate, then appended to the user axis list.
 */
private void enableUserAxis(double[] coordinate) {
  Group user = UserGroup.createCoord(true);

  user.getTransforms().clear();
  user.getTransforms().add(this.modelGroup.fkSolver.getUserMat(
      this.modelGroup.angles, coordinate)[0]);

  this.modelGroup.userAxisGroup.add(user);
  show(this.world, user);
}

/**
 * Same as the single version, once per entry, so each coordinate adds its own axis group.
 */
private void enableUserAxis(List<double[]> coordinates) {
  for (double[] coordinate : coordinates) {
    Group user = UserGroup.createCoord(true);

    user.getTransforms().clear();
    user.getTransforms().add(this.modelGroup.fkSolver.getUserMat(
        this.modelGroup.angles, coordinate)[0]);

    this.modelGroup.userAxisGroup.add(user);
    show(this.world, user);
  }
}

/**
 * Removes every user axis from the world and empties the list.
 */
private void disableUserAxis() {
  for (Group user : this.modelGroup.userAxisGroup) {
    hide(this.world, user);
  }
  this.modelGroup.userAxisGroup.clear();
}

public void hideUserAxis() {
  disableUserAxis();
}

/**
 * Null nodes and nodes already present are skipped, since JavaFX throws when a child is added to
 * the same group twice.
 */
private void show(Group group, Node object) {
  if (object != null &&!group.getChildren().contains(object)) {
    group.getChildren().add(object);
  }
}

/**
 * No-op for a null group, a null node, or a node that isn't a child.
 */
private void hide(Group group, Node object) {
  if (group == null || object == null) {
    return;
  }

  if (!group.getChildren().contains(object)) {
    return;
  }

  group.getChildren().remove(object);
}

/**
 * The view direction is aimed from (0, 4000, 800) at the camera centre, then the eye is raised
 * 1000 more without re-aiming. Example: with the centre at the origin, fwd is about (0, -0.981,
 * -0.196).
 */
public void initViewFromRight() {
  Point3D eye = new Point3D(0.0, 4000.0, 0.0).add(new Point3D(0.0, 0.0, 800.0));

  this.camera.fwd = this.camera.ct.subtract(eye).normalize();
  this.camera.up = new Point3D(0.0, 0.0, 1.0);
  this.camera.eye = eye.add(new Point3D(0.0, 0.0, 1000.0));
  this.updateCamera();
  this.camera.updateZoomFactor(45.0);
}

/**
 * Mirror of the right view from (0, -4000, 800).
 */
public void initViewFromLeft() {
  Point3D eye = new Point3D(0.0, -4000.0, 0.0).add(new Point3D(0.0, 0.0, 800.0));

  this.camera.fwd = this.camera.ct.subtract(eye).normalize();
  this.camera.up = new Point3D(0.0, 0.0, 1.0);
  this.camera.eye = eye.add(new Point3D(0.0, 0.0, 1000.0));
  this.updateCamera();
  this.camera.updateZoomFactor(45.0);
}

/**
 * Same construction from (4000, 0, 800).
 */
public void initViewFromFront() {
  Point3D eye = new Point3D(4000.0, 0.0, 0.0).add(new Point3D(0.0, 0.0, 800.0));

  this.camera.fwd = this.camera.ct.subtract(eye).normalize();
  this.camera.up = new Point3D(0.0, 0.0, 1.0);
  this.camera.eye = eye.add(new Point3D(0.0, 0.0, 1000.0));
  this.updateCamera();
  this.camera.updateZoomFactor(45.0);
}

/**
 * Same construction from (-4000, 0, 800).
 */
public void initViewFromRear() {
  Point3D eye = new Point3D(-4000.0, 0.0, 0.0).add(new Point3D(0.0, 0.0, 800.0));

  this.camera.fwd = this.camera.ct.subtract(eye).normalize();
  this.camera.up = new Point3D(0.0, 0.0, 1.0);
  this.camera.eye = eye.add(new Point3D(0.0, 0.0, 1000.0));
  this.updateCamera();
  this.camera.updateZoomFactor(45.0);
}

/**
 * Looks straight down from z = 5000 with -X as screen up.
 */
public void initViewFromTop() {
  Point3D eye = new Point3D(0.0, 0.0, 4000.0);

  this.camera.fwd = new Point3D(0.0, 0.0, -1.0);
  this.camera.up = new Point3D(-1.0, 0.0, 0.0);
  this.camera.eye = eye.add(new Point3D(0.0, 0.0, 1000.0));
  this.updateCamera();
  this.camera.updateZoomFactor(45.0);
}

/**
 * `fwd` is left unnormalised here; the eye works out to the centre plus (4000, 4000, 5000).
 */
public void initViewFromIso() {
  this.camera.fwd = new Point3D(-1.0, -1.0, -1.0);
  this.camera.up = new Point3D(0.0, 0.0, 1.0);
  this.camera.eye = camera.ct.subtract(this.camera.fwd.multiply(4000.0))
      .add(new Point3D(0.0, 0.0, 1000.0));
  this.updateCamera();
  this.camera.updateZoomFactor(45.0);
}

}
