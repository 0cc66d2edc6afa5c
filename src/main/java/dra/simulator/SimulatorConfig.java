package dra.simulator;

import javafx.scene.paint.Color;

/**
 * Program-wide settings held in static fields. The selected model, model directory, view,
 * coordinate base and simulator color all start null. setSimulatorModel and setSimulatorColor fill
 * them in, so read them only after those calls.
 */
public class SimulatorConfig {
    /* ---------------------------------- directories & files ------------------------------------ */
    /**
     * directory for model files
     */
    public static final String SIMULATOR_ARROW = "./tools/model/";

    /**
     * getValue exposes the lower-case string. setSimulatorModel picks YX for every named model and
     * XY only for DEFAULT.
     */
    public enum COORDINATE_BASE {
        XY("xy"),
        YX("yx");

        private String value = "";

        COORDINATE_BASE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum EDGE_POSITION {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }
    public enum VERTEX_POSITION {
        LEFT_TOP,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        LEFT_BOTTOM
    }

    public static COORDINATE_BASE getCoordinateBase() {
        return coordinateBase;
    }

    public static void setCoordinateBase(COORDINATE_BASE coordinateBase) {
        SimulatorConfig.coordinateBase = coordinateBase;
    }

    /**
     * Null until setSimulatorModel or setCoordinateBase assigns it. A later setSimulatorModel call
     * overwrites any value set directly before it.
     */
    static COORDINATE_BASE coordinateBase = null;


    public enum SIMULATOR_MODEL_FILE {
        /**
         * DEFAULT and M1013 resolve to the same directory. Each path writes out the
         * SIMULATOR_ARROW prefix literally, so changing that constant does not move these paths.
         */
        DEFAULT("./tools/model/M1013/"),
        M0617("./tools/model/M0617/"),
        M1013("./tools/model/M1013/"),
        M1509("./tools/model/M1509/"),
        M0609("./tools/model/M0609/"),
        A0509("./tools/model/A0509/"),
        A0912("./tools/model/A0912/"),
        H2515("./tools/model/H2515/"),
        H2017("./tools/model/H2017/");

        private String value = "";

        SIMULATOR_MODEL_FILE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * How to get simulatorFile variable
     * @return simulatorFile variable
     */
    public static String getSimulatorFile() {
        // Before setSimulatorModel or setSimulatorFile has run, callers get null here rather than
        // a default path.
        if (simulatorFile == null) {
            return null;
        }
        return simulatorFile.getValue();
    }

    /**
     * How to set simulatorFile variable
     *
     * @param simulatorFile variable to set
     */
    static void setSimulatorFile(SIMULATOR_MODEL_FILE simulatorFile) {
        SimulatorConfig.simulatorFile = simulatorFile;
    }

    /**
     * Only code in this package can assign it, because both the field and setSimulatorFile are
     * package-private.
     */
    static SIMULATOR_MODEL_FILE simulatorFile = null;

    /**
     * Robot Real Maximum Position in millimeter
     */
    public static final double ROBOT_MAX_REAL_POSITION = 2000;                                 // 2000 mm


    /**
     * color of safezone floor
     */
    public static final Color SAFE_ZONE_FLOOR_COLOR = Color.rgb(102, 204, 0, 0.2);           // off green

    /**
     * color of safezone wall
     */
    public static final Color SAFE_ZONE_WALL_COLOR = Color.web("#E95AA2", 0.3);           // dark pink

    /**
     * color of virtual fence wall
     */
    public static final Color VIRTUAL_FENCE_WALL_COLOR = Color.web("#EF801C", 0.1);           // orange

    /**
     * color of protected zone wall
     */
    public static final Color PROTECTED_ZONE_WALL_COLOR = Color.web("#3F51B5", 0.55);          // navyblue

    /**
     * color of CDM zone wall
     */
    public static final Color CDM_ZONE_WALL_COLOR = Color.web("#CCCC33", 0.37);          // yellow

    /**
     * color of TOL zone wall
     */
    public static final Color TOL_ZONE_WALL_COLOR = Color.web("#813FB5", 0.3);          // purple

    /**
     * color of tool dimension wall
     */
    public static final Color TOOL_SHAPE_COLOR = Color.web("#00E5FF", 0.2);          // skyblue

    /**
     * color of space limit
     */
    public static final Color SPACE_LIMIT_COLOR = Color.web("#EF801C", 0.3);          // orange

    /**
     * Several of these repeat earlier values. The collaborative wall color equals
     * SAFE_ZONE_WALL_COLOR, the collision sensitivity color equals CDM_ZONE_WALL_COLOR, and the
     * tool orientation color equals TOL_ZONE_WALL_COLOR. All use 0.3 opacity except the yellow one
     * at 0.37.
     */
    public static final Color COLLABOLATIVE_ZONE_FLOOR_COLOR = Color.web("#66CC00", 0.3);          // on green
    public static final Color COLLABOLATIVE_ZONE_WALL_COLOR = Color.web("#E95AA2", 0.3);          // pink
    public static final Color CRUSHING_PREVENTION_ZONE_COLOR = Color.web("#006649", 0.3);          // emerald
    public static final Color COLLISION_SENSITIVITY_REDUCTION_ZONE_COLOR = Color.web("#CCCC33", 0.37);          // yellow
    public static final Color TOOL_ORIENTATION_LIMIT_ZONE_COLOR = Color.web("#813FB5", 0.3);          // purple
    public static final Color CUSTOM_ZONE_COLOR = Color.web("#3256EB", 0.3);          // blue
    
    /**
     * color of simulator background color
     */
    public static final Color SIMULATOR_BG_COLOR = Color.rgb(219, 238, 255);          // light skyblue

    /**
     * color of simulator back color
     */
    public static final Color SIMULATOR_BACK = Color.rgb(85, 85, 85);           // gray

    /**
     * color of simulator right side color
     */
    public static final Color SIMULATOR_RIGHT = Color.rgb(36, 198, 133);                // green

    /**
     * color of simulator left side color
     */
    public static final Color SIMULATOR_LEFT = Color.rgb(61, 199, 254);             // light skyblue

    /**
     * color of simulator front side color
     */
    public static final Color SIMULATOR_FRONT = Color.rgb(255, 67, 96);             // red

    public static final double WALL_DISABLE = 10000;

    /**
     * string for virtual fence polyhedron (composed of many planes)
     */
    public static final String VIRTUAL_FENCE_POLYGON = "VF_POLYHEDRON";

    /**
     * string for virtual fence cube (composed of 6 faces)
     */
    public static final String VIRTUAL_FENCE_CUBE = "VF_CUBOID";

    /**
     * string for virtual fence cylinder (composed of one side face and two planar faces)
     */
    public static final String VIRTUAL_FENCE_CYLINER = "VF_CYLINER";

    /**
     * string for protected zone cube (composed of 6 faces)
     */
    public static final String PROTECTED_ZONE_CUBE = "PZ_CUBOID";

    /**
     * string for protected zone cylinder (composed of one side face and two planar faces)
     */
    public static final String PROTECTED_ZONE_CYLINER = "PZ_CYLINDER";

    /**
     * string for protected zone polygonprism (N-polygon prism, composed of many planar faces)
     */
    public static final String PROTECTED_ZONE_POYLOGONPRISM = "PZ_POYLOGONPRISM";

    /**
     * string for protected zone sphere (special)
     */
    public static final String PROTECTED_ZONE_SPHERE = "PZ_SPHERE";

    /**
     * string for CDM zone cube (composed of 6 faces)
     */
    public static final String CDM_ZONE_CUBE = "CDM_CUBOID";

    /**
     * string for CDM zone cylinder (composed of one side face and two planar faces)
     */
    public static final String CDM_ZONE_CYLINER = "CDM_CYLINDER";

    /**
     * string for CDM zone polygonprism (N-polygon prism, composed of many planar faces)
     */
    public static final String CDM_ZONE_POYLOGONPRISM = "CDM_POYLOGONPRISM";

    /**
     * string for CDM zone sphere (special)
     */
    public static final String CDM_ZONE_SPHERE = "CDM_SPHERE";

    /**
     * string for tilted cuboid (SKEW)
     */
    public static final String CDM_ZONE_TILTED_CUBE = "CDM_TILTED_CUBE";

    /**
     * string for TOL zone cube (composed of 6 faces)
     */
    public static final String TOL_ZONE_CUBE = "TOL_CUBOID";

    /**
     * string for TOL zone cylinder (composed of one side face and two planar faces)
     */
    public static final String TOL_ZONE_CYLINER = "TOL_CYLINDER";

    /**
     * string for TOL zone polygonprism (N-polygon prism, composed of many planar faces)
     */
    public static final String TOL_ZONE_POYLOGONPRISM = "TOL_POYLOGONPRISM";

    /**
     * string for TOL zone sphere (special)
     */
    public static final String TOL_ZONE_SPHERE = "TOL_SPHERE";

    /**
     * string for tilted cuboid (SKEW)
     */
    public static final String TOL_ZONE_TILTED_CUBE = "TOL_TILTED_CUBE";

    /**
     * string for collaborative workspace (composed of 6 faces)
     */
    public static final String COLLABORATIVE_WORKSPACE = "COLLABORATIVE_WORKSPACE";


    public static final String TOOLS_CUBE = "TOOLS_CUBE";

    public static final String TOOLS_SPHERE = "TOOLS_SPHERE";

    public static final String TOOLS_CAPSULE = "TOOLS_CAPSULE";

    /* ---------------------------------- model value ------------------------------------ */
    public enum SIMULATOR_MODEL {
        /**
         * setSimulatorModel resolves input with valueOf on the constant name, not through
         * getValue. Renaming a constant therefore changes which inputs are accepted, even if its
         * value string stays the same.
         */
        DEFAULT("DEFAULT"),
        M0609("M0609"),
        M0617("M0617"),
        M1013("M1013"),
        M1509("M1509"),
        A0509("A0509"),
        A0912("A0912"),
        H2515("H2515"),
        H2017("H2017");

        private String value = "";

        SIMULATOR_MODEL(String value) {
            this.value = value;
        }

        public String getValue() { return this.value; }
    }

    /**
     * Values are view angles in degrees. RIGHT and TOP share 0, so getSimulatorView, or anything
     * keyed on the angle alone, cannot tell those two views apart.
     */
    public enum SIMULATOR_VIEW {
        /**
         A simple model for Rotate Model
         Update View Degree accordingly
         */
        RIGHT(0),
        FRONT(-90),
        LEFT(-180),
        BACK(90),
        TOP(0);

        private double value = 0;

        SIMULATOR_VIEW(double value) {
            this.value = value;
        }

        public double getValue() { return this.value; }
    }

    /**
     * Null until setSimulatorModel runs, so getSimulatorModel returns null before that call.
     */
    static SIMULATOR_MODEL simulatorModel = null;

    static SIMULATOR_VIEW simulatorView = null;

    /**
     * How to get simulatorModel variable
     * @return simulatorModel variable
     */
    public static SIMULATOR_MODEL getSimulatorModel() {
        return SimulatorConfig.simulatorModel;
    }

    /**
     * How to set simulatorModel variable.
     * Also changes other variables according to preset
     *
     * @param simulatorModelName variable to set
     */
    public static void setSimulatorModel(String simulatorModelName) {
        // try to set simulator model based on input string
        try {
            // The name is upper-cased first, so "m1013" selects M1013. An unknown name throws
            // IllegalArgumentException and a null name throws NullPointerException. Both are
            // caught, the stack trace is printed and DEFAULT is used, so after this line
            // simulatorModel is never null.
            SimulatorConfig.simulatorModel = SIMULATOR_MODEL.valueOf(simulatorModelName.toUpperCase());
        } catch(Exception e) {
            SimulatorConfig.simulatorModel = SIMULATOR_MODEL.valueOf("DEFAULT");

            e.printStackTrace();
        }

        // set some variables according to preset
        switch (SimulatorConfig.simulatorModel) {
            // Every named model selects the model directory of the same name, the RIGHT view and
            // the YX coordinate base. Only DEFAULT gets XY, although its directory is the same as
            // M1013's, so those two load the same files with different bases.
            case M0617:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.M0617);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case M1013:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.M1013);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case M1509:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.M1509);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case M0609:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.M0609);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case A0509:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.A0509);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case A0912:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.A0912);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case H2515:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.H2515);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case H2017:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.H2017);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.YX);
                break;
            case DEFAULT:
            // Unreachable with the current constants, since each has its own case. A constant
            // added later without a case lands here and gets the DEFAULT directory, the RIGHT view
            // and the XY base.
            default:
                SimulatorConfig.setSimulatorFile(SIMULATOR_MODEL_FILE.DEFAULT);
                SimulatorConfig.setSimulatorView(SIMULATOR_VIEW.RIGHT);
                SimulatorConfig.setCoordinateBase(COORDINATE_BASE.XY);
        }
    }

    /**
     * How to get simulatorView variable
     * @return simulatorView variable
     */
    public static double getSimulatorView() {
        // Throws NullPointerException if called before setSimulatorView or setSimulatorModel,
        // because simulatorView starts null and is read here without a check.
        return SimulatorConfig.simulatorView.getValue();
    }

    /**
     * How to set simulatorView variable
     *
     * @param simulatorView variable to set
     */
    public static void setSimulatorView(SIMULATOR_VIEW simulatorView) {
        SimulatorConfig.simulatorView = simulatorView;
    }

    /**
     * Has no default; getSimulatorColor returns null until setSimulatorColor has been called.
     */
    static Color simulatorColor = null;

    /**
     * How to get simulatorColor variable
     *
     * @return simulatorColor variable
     */
    public static Color getSimulatorColor() {
        return SimulatorConfig.simulatorColor;
    }

    /**
     * How to set simulatorColor variable
     *
     * @param color variable to set
     */
    public static void setSimulatorColor(Color color) {
        SimulatorConfig.simulatorColor = color;
    }

    /**
     * X, Y and Z follow the usual red, green, blue order. axisColorC is a separate fourth color.
     */
    public static final Color axisColorX = Color.rgb(255, 0, 0);                        // red
    public static final Color axisColorY = Color.rgb(0, 255, 0);                        // green
    public static final Color axisColorZ = Color.rgb(0, 0, 255);                        // blue
    public static final Color axisColorC = Color.rgb(70, 160, 235);                        // skyblue
    public static final double axisRadius = 10;                                // 10 mm
    public static final double axisLength = 200;                                // 200 mm

    public static final Color lightColor = Color.rgb(255, 255, 255);                                // white


    // version to hide object edge lines
    public static final boolean bDrawGeoObjectEdge = false;
    public static final boolean bDrawOpsAsFence = true;

    /** color of head of lightbulb */
    public static final Color lightbulbUpper = Color.web("#FFEB73");

    /** color of tail of lightbulb */
    public static final Color lightbulbLower = Color.web("#747477");

    /** default camera height of simulator. unit is millimeter */
    public static final double defaultCameraHeight = 800.0;                                 // 800 mm

    /** default camera distance of simulator. unit is millimeter */
    public static final double defaultCameraDistance = 4000.0;                              // 4000 mm

    /** default camera zoom factor, in fov of field (degrees) */
    public static final double defaultCameraZoomFactor = 45;


    /** base (reference) scale of kinematic model */
    public static final double baseAxisScale = 200.0;                                               // 200.0 mm

    /** world axis scale. mm scale */
    public static final double worldAxisScale = 200.0;                                              // 200.0 mm
}
