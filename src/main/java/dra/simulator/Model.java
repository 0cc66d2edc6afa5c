/*
 * Loads a robot arm description from a JSON file and turns it into a JavaFX scene group plus a
 * kinematics solver. load reads the JSON and parse reads seven bones. Each bone has a rotation
 * center and axis, an optional list of marker transforms, and STL mesh files resolved against the
 * JSON file's directory. parse then loads shared arrow and front-mark meshes from a fixed tools
 * path. createModelGroup builds meshes, groups and transforms from this stored data and picks link
 * values for the FKSolver by model id, so parse must run first.
 */
package dra.simulator;

import dra.logger.BootTag;
import dra.logger.TPLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Point3D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.CullFace;
import javafx.scene.shape.Cylinder;
import javafx.scene.shape.Mesh;
import javafx.scene.shape.MeshView;
import javafx.scene.shape.Sphere;
import javafx.scene.shape.TriangleMesh;
import javafx.scene.transform.Affine;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

import javax.vecmath.Point3f;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class Model
{
	/**
	 * Holds the transforms read from a bone's noticeTransform entries, kept in file order.
	 */
	public class Notice{
		public List<Point3f> mesh = null;
		public List<Transform> transforms = new ArrayList<>();
	}
	
	/**
	 * One STL mesh stored as a flat vertex list, three vertices per triangle, with its display
	 * color.
	 */
	public class BonePart {
		public Color color;
		public List<Point3f> vertices = null;
	}
	
	/**
	 * arrowScale is set by setBoneArrowScale when the way-notice arrows are built.
	 */
	public class Bone {
		public Point3D rotateCenter = new Point3D(0,0,0);
		public Point3D rotateAxis = new Point3D(0,0,1);
		public String name = "";
		public Notice wayNotice = null;
		public List<BonePart> parts = null;
		public float arrowScale = 0;
	}

	private final Logger LOGGER = Logger.getLogger(Model.class);

	private String id = "";
	private String modelDir = "";
	private String robotModel = "";
	/**
	 * parse fills seven bones and three arrow meshes, in the order plus, minus, center.
	 */
	private Bone bones[] = new Bone[7];
	private BonePart arrows[] = new BonePart[3];
	private BonePart front = null;
	/**
	 * Seven link values each, chosen by id in createModelGroup.
	 */
	private float mA[];
	private float mD[];

	/**
	 * The model directory is the absolute parent of the JSON file, so STL names in the JSON are
	 * relative to it. readJsonFile returns null when the file cannot be read or parsed.
	 */
	public static Model load(String path)
	{
	    File file = new File(path);
	    JSONObject modelDef = Model.readJsonFile(path);
	    Model model = new Model(file.getAbsoluteFile().getParent());
	    model.parse(modelDef);
	    return model;
	}
	
    private Model(String modelDir)
    {
        this.modelDir = modelDir;
        // Keeps the single character fifth from the end of the directory path. For example, a
        // directory ending in "H0609" gives "H". A path shorter than five characters throws
        // StringIndexOutOfBoundsException.
        robotModel = modelDir.substring(modelDir.length() - 5, modelDir.length() - 4);
    }

	private void parse(JSONObject modelDef)
	{
	    // Bones are parsed before the shared arrow and front meshes, and createModelGroup needs
	    // both.
	    id = modelDef.getString("id");
        parseBones(modelDef);
        parseArrowsAndOthers();
	}
	
	/**
	 * Every vertex becomes a mesh point multiplied by scale, and each run of three consecutive
	 * vertices becomes one triangle. Faces are added at vertexCount 2, 5, 8 and so on, so 7
	 * vertices give faces (0,1,2) and (3,4,5) and leave point 6 unused. Two floats per vertex add
	 * one texture coordinate pair, but every face refers to texture index 0.
	 */
	private Mesh vertices2mesh(List<Point3f> vertices, float scale)
	{
        TriangleMesh mesh = new TriangleMesh();
        int vertexCount = 0;
        
        for (Point3f p : vertices) {
            mesh.getPoints().addAll(new float[]{p.x * scale, p.y * scale, p.z * scale});
            mesh.getTexCoords().addAll(new float[]{0});
            mesh.getTexCoords().addAll(new float[]{0});
            if (vertexCount % 3 == 2) {
                mesh.getFaces().addAll(new int[]{
                    vertexCount - 2, 0, vertexCount - 1, 0, vertexCount, 0
                });
            }
            vertexCount++;
        }
        return mesh;
    }

	private void parseBones(JSONObject modelDef)
	{
	    // Only the first seven entries are read. org.json throws JSONException when fewer are
	    // present.
	    JSONArray _bones = modelDef.getJSONArray("bones");
	    for (int i = 0; i < 7; i++) {
	        JSONObject _bone = _bones.getJSONObject(i);
	        bones[i] = parseBone(_bone);
	    }
	}

    private Bone parseBone(JSONObject _bone)
    {
        Bone bone = new Bone();
        JSONObject rotateCenterObject = _bone.getJSONObject("rotateCenter");
        if (rotateCenterObject != null) {
            bone.rotateCenter = new Point3D(rotateCenterObject.getDouble("x"),
            		   					    rotateCenterObject.getDouble("y"),
            		   					    rotateCenterObject.getDouble("z"));
        }
        
        bone.name = _bone.getString("name");

        JSONObject rotateAxisObject = _bone.getJSONObject("rotateAxis");
        if (rotateAxisObject != null) {
            bone.rotateAxis = new Point3D(rotateAxisObject.getDouble("x"),
            	    				   	  rotateAxisObject.getDouble("y"),
            	    				   	  rotateAxisObject.getDouble("z"));
        }
        
        // type is matched ignoring case, and entries of any other type are skipped. Rotate angles
        // are in degrees, as JavaFX Rotate uses.
        JSONArray noticesNode = _bone.getJSONArray("noticeTransform");
        if (noticesNode != null)
        {
        	bone.wayNotice = new Notice();

            for(int j = 0; j < noticesNode.length(); j++)
            {
            	String stype = noticesNode.getJSONObject(j).getString("type");
            	
                if (stype.compareToIgnoreCase("translate") == 0) {
                	double tx = noticesNode.getJSONObject(j).getDouble("x");
                	double ty = noticesNode.getJSONObject(j).getDouble("y");
                	double tz = noticesNode.getJSONObject(j).getDouble("z");
                    bone.wayNotice.transforms.add(new Translate(tx,ty,tz));
				} else if (stype.compareToIgnoreCase("rotate") == 0){
					double x = noticesNode.getJSONObject(j).getDouble("x");
					double y = noticesNode.getJSONObject(j).getDouble("y");
					double z = noticesNode.getJSONObject(j).getDouble("z");
					double angle = noticesNode.getJSONObject(j).getDouble("angle");
					bone.wayNotice.transforms.add(new Rotate(angle,new Point3D(x,y,z)));
				}           	
            }
        }
        
        bone.parts = new ArrayList<>();
        JSONArray _models = _bone.getJSONArray("models");
        for (int i = 0; i < _models.length(); i++) {
            JSONObject _model = _models.getJSONObject(i);
            // File names are joined to the JSON file's directory with a forward slash.
            String fileName = _model.getString("file");
            String stlPath = modelDir + "/" + fileName;
            // loadStl always returns a part; when reading fails, its vertex list is empty and the
            // part is still added.
            BonePart part = loadStl(stlPath);
            if (part != null) {
                String color = _model.getString("color");
                if (color != null) {
                    // The color string is parsed as a web color, and opacity is forced to 1.0.
                    part.color = Color.web(color, 1.0);
                }
                bone.parts.add(part);
            }
            TPLogger.INSTANCE.info(BootTag.Initialize, "Bone load from json: " +  stlPath);
        }
        
        return bone;
    }
    
    /**
     * The part is created before parsing so that the catch block can give it an empty vertex list.
     * An empty list yields a mesh with no faces.
     */
    private BonePart loadStl(String stlPath) {
        BonePart part = null;
        try {
            part = new BonePart();
            part.vertices = STLLoader.parse(new File(stlPath));
        } catch (IOException e) {
            e.printStackTrace();
            part.vertices = new ArrayList<>();
        }
        return part;
    }
    
    private void parseArrowsAndOthers()
    {
        // These paths are relative to the process working directory, not to modelDir. The same
        // three arrow meshes serve every bone.
        arrows[0] = loadStl("./tools/model/arrow_plus.stl");
        arrows[1] = loadStl("./tools/model/arrow_minus.stl");
        arrows[2] = loadStl("./tools/model/arrow_center.stl");
        front = loadStl("./tools/model/front.stl");
    }

	private static JSONObject readJsonFile(String filename)
	{
		String result = "";
		BufferedReader br = null;
		JSONObject json = null;
		try
		{
			// Lines are joined without separators before parsing. Any read or parse failure is
			// printed and leaves json null.
			br = new BufferedReader(new FileReader(filename));
			StringBuilder sb = new StringBuilder();
			String line = br.readLine();
			while (line != null)
			{
				sb.append(line);
				line = br.readLine();
			}
			result = sb.toString();
			json = new JSONObject(result);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} finally {
			try
			{
				// the reader is null when the file could not be opened
				if (br != null)
					br.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return json;
	}

    public ModelGroup createModelGroup()
    {
        ModelGroup modelGroup = new ModelGroup();
        
        modelGroup.modelId = id;
        
        // Builds one group per bone. Only the bone groups become children here; the way-notice
        // groups, front mark and tool axis are only stored in ModelGroup fields.
        for (int i = 0; i < 7; i++) {
            modelGroup.jointRotateCenter[i] = new Point3D(bones[i].rotateCenter.getX(), bones[i].rotateCenter.getY(), bones[i].rotateCenter.getZ());
            modelGroup.jointRotateAxis[i]   = new Point3D(bones[i].rotateAxis.getX(),   bones[i].rotateAxis.getY(),   bones[i].rotateAxis.getZ());
            
            if (bones[i].wayNotice != null) {
                Transform t = new Affine(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
            	
            	// Concatenation starts from identity and right-multiplies in list order, so the
            	// first listed transform is outermost. For [translate, rotate], a point is rotated
            	// first and then translated.
            	for (int j = 0 ; j < bones[i].wayNotice.transforms.size(); j++){ 
            		t = t.createConcatenation(bones[i].wayNotice.transforms.get(j));
                }
            	modelGroup.wayNoticeTransforms[i] = t;
            } else {
            	// Bones without notice transforms get an identity, so every one of the seven
            	// entries is set.
            	modelGroup.wayNoticeTransforms[i] = new Affine(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
            }
            
            modelGroup.boneGroup[i] = new Group();
            for (BonePart part : bones[i].parts) {
                // Each STL part gets its own material with its JSON color and the shared light
                // color as specular.
                PhongMaterial material = new PhongMaterial(part.color);
                material.setSpecularColor(SimulatorConfig.lightColor);
                material.setSpecularPower(16);
                
                Mesh mesh = vertices2mesh(part.vertices, 1.0f);
                MeshView meshView = new MeshView(mesh);
                meshView.setMaterial(material);
                modelGroup.boneGroup[i].getChildren().add(meshView);
            }
    		modelGroup.getChildren().add(modelGroup.boneGroup[i]);
    		
    		modelGroup.wayNoticeGroup[i] = new Group();
    		modelGroup.wayNoticeGroup[i].getChildren().add(createWayStl(bones[i]));
        }
        
        
		modelGroup.front = new Group();
		modelGroup.front.getChildren().add(createFrontMark());
		
		modelGroup.toolAxis = new Group();
		modelGroup.toolAxis.getChildren().add(createAxis("x"));
		modelGroup.toolAxis.getChildren().add(createAxis("y"));
		modelGroup.toolAxis.getChildren().add(createAxis("z"));
		
		
		// Link values are chosen by model id. Each a array has only index 2 nonzero, and each d
		// array is nonzero only at indices 0, 1, 3 and 5, apart from id 0509, where d[1] is zero.
		// An id matching no case assigns neither array.
		switch(id)
		{
			case "0609":
			   	mA = new float[]{0, 0, 0.411f, 0, 0, 0, 0};
			   	mD = new float[]{0.135f, 0.0062f, 0, 0.368f, 0, 0.121f, 0};
				break;
			case "0617":
				mA = new float[]{0, 0, 0.845f, 0, 0, 0, 0};
	        	mD = new float[]{0.1525f, 0.0345f, 0, 0.734f, 0, 0.121f, 0};
		        break;
			case "1013":
				mA = new float[]{0, 0, 0.62f, 0, 0, 0, 0};
		    	mD = new float[]{0.1525f, 0.0345f, 0, 0.559f, 0, 0.121f, 0};
		    	break;
			case "1509":
				mA = new float[]{0, 0, 0.411f, 0, 0, 0, 0};
	        	mD = new float[]{0.1525f, 0.0345f, 0, 0.368f, 0, 0.121f, 0};
		        break;
			case "0509":
				mA = new float[]{0, 0, 0.409f, 0, 0, 0, 0};
	        	mD = new float[]{0.1555f, 0, 0, 0.367f, 0, 0.124f, 0};
		        break;
			case "0912":
				mA = new float[]{0, 0, 0.56f, 0, 0, 0, 0};
		    	mD =  new float[]{0.195f, 0.039f, 0, 0.516f, 0, 0.124f, 0};
		    	break;
			case "2515":
				mA = new float[]{0, 0, 0.7595f, 0, 0, 0, 0};
	        	mD = new float[]{0.3443f, 0.0099f, 0, 0.6195f, 0, 0.121f, 0};
		        break;
			case "2017":
				mA = new float[]{0, 0, 0.845f, 0, 0, 0, 0};
				mD = new float[]{0.3443f, 0.0099f, 0, 0.734f, 0, 0.121f, 0};
		        break;
		}
		
        // FKSolver reads the first six values of each array and multiplies each by 1000.
        modelGroup.fkSolver = new FKSolver(mA, mD);

        return modelGroup;
    }
    
    private Group createFrontMark()
    {
		Group group = new Group();
		
		PhongMaterial materialP = new PhongMaterial(SimulatorConfig.axisColorY);
		materialP.setSpecularColor(SimulatorConfig.axisColorY);
		materialP.setSpecularPower(64);
	    Mesh meshP = vertices2mesh(front.vertices, 1.0f);
	    MeshView meshViewP = new MeshView(meshP);
	    meshViewP.setMaterial(materialP);
	    // CullFace.NONE draws both sides of each triangle, so the mark shows whatever the STL
	    // winding order.
	    meshViewP.setCullFace(CullFace.NONE);

	    // JavaFX applies this list to the node's points from last to first. Points are scaled by
	    // 20, turned 90 degrees about Z, then moved to (794, -653, 0).
	    group.getTransforms().addAll(new Translate(794,-653,0),new Rotate(90,Rotate.Z_AXIS),new Scale(20,20,20));

	    group.getChildren().addAll(meshViewP);
	    
	    return group;
    }

    private Group createAxis(String axisName)
    {
		Group group = new Group();
		
		// Each axis is first built along +Y. The cylinder is centered on its origin, so shifting
		// it by half its 200 height makes it span 0 to 200, with the sphere at the tip.
		Sphere arrow = new Sphere(20);
		arrow.getTransforms().add(new Translate(0,200,0));
		
		Cylinder axis = new Cylinder(10,200);
		axis.getTransforms().add(new Translate(0,100,0));
		
		group.getChildren().addAll(arrow,axis);

		Color color = SimulatorConfig.axisColorX;
		if("x".equals(axisName))
		{
			color = SimulatorConfig.axisColorX;
			// Rotating -90 degrees about Z maps +Y onto +X.
			group.getTransforms().add(new Rotate(-90,Rotate.Z_AXIS));
		} 
		else if("y".equals(axisName))
		{		
			color = SimulatorConfig.axisColorY;
		}
		else if("z".equals(axisName))
		{
			color = SimulatorConfig.axisColorZ;
			// Rotating 90 degrees about X maps +Y onto +Z. The y axis needs no rotation, and an
			// unknown name keeps the X color while pointing along Y.
			group.getTransforms().addAll(new Rotate(90,Rotate.X_AXIS));
		}
    
        PhongMaterial material = new PhongMaterial(color);
        material.setSpecularColor(color);
        material.setSpecularPower(64);
        
        arrow.setMaterial(material);
        axis.setMaterial(material);
        
        return group;
	}
    
    /**
     * Sets 30 when robotModel is "H" and 20 otherwise. The value becomes the vertex scale of the
     * way-notice arrow meshes.
     */
    public void setBoneArrowScale(Bone bone, String robotModel) {
        if (robotModel.equals("H")) {
            bone.arrowScale = 30.0f;
        } else {
            bone.arrowScale = 20.0f;
        }
    }

    private Group createWayStl(Bone bone)
    {
		Group group = new Group();
		
		// arrowScale must be set before the meshes are built, because vertices2mesh multiplies
		// every vertex by it.
		setBoneArrowScale(bone, robotModel);

		PhongMaterial materialP = new PhongMaterial(SimulatorConfig.axisColorY);
		materialP.setSpecularColor(SimulatorConfig.axisColorY);
		materialP.setSpecularPower(64);
	    // The plus, minus and center arrows use the Y, X and C axis colors. Each call builds a new
	    // mesh from the shared arrow vertices.
	    Mesh meshP = vertices2mesh(arrows[0].vertices, bone.arrowScale);
	    MeshView meshViewP = new MeshView(meshP);
	    meshViewP.setMaterial(materialP);
	    meshViewP.setCullFace(CullFace.NONE);
	    
		PhongMaterial materialM = new PhongMaterial(SimulatorConfig.axisColorX);
		materialM.setSpecularColor(SimulatorConfig.axisColorX);
		materialM.setSpecularPower(64);
	    Mesh meshM = vertices2mesh(arrows[1].vertices, bone.arrowScale);
	    MeshView meshViewM = new MeshView(meshM);
	    meshViewM.setMaterial(materialM);
	    meshViewM.setCullFace(CullFace.NONE);
	    
	    PhongMaterial materialC = new PhongMaterial(SimulatorConfig.axisColorC);
		materialC.setSpecularColor(SimulatorConfig.axisColorC);
		materialC.setSpecularPower(64);
	    Mesh meshC = vertices2mesh(arrows[2].vertices, bone.arrowScale);
	    MeshView meshViewC = new MeshView(meshC);
	    meshViewC.setMaterial(materialC);
	    meshViewC.setCullFace(CullFace.NONE);
	    
	    group.getChildren().addAll(meshViewP,meshViewM,meshViewC);

	    return group;
	}
}
