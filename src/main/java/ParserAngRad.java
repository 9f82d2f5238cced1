/*
 * Orbit camera for M3G: yaw and pitch in degrees plus a radius place the camera on a sphere around
 * the origin, facing it. Every mutator ends in updateTransform, which rebuilds the one shared
 * Transform that setupGraphics gives to both camera and light, so the light follows the viewer.
 * toXml writes this state as a viewport element that load reads back; the static string helpers
 * serve XML.parse.
 */
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Transform;

public class ParserAngRad {
    private float radius;
    private float yaw;
    private float pitch;
    private Camera cam;
    private Transform transform;
    private Light light;

    public ParserAngRad(float width, float height) {
        this.cam = new Camera();
        this.transform = new Transform();
        this.light = new Light();
        this.cam.setPerspective(50.0f, width / height, 1.0f, 1000.0f);
        this.light.setIntensity(1.0f);
        this.light.setColor(0xFFFFFF);
        // Starts at yaw 30, pitch 30, radius 15.
        this.reset();
    }

    public final void addYaw(float a) {
        this.yaw += a;
        this.updateTransform();
    }

    public final void addPitch(float a) {
        this.pitch += a;
        // Pitch stays within [-90, 90] so the camera never crosses a pole; yaw is unbounded.
        if (this.pitch > 90.0f) {
            this.pitch = 90.0f;
        }
        if (this.pitch < -90.0f) {
            this.pitch = -90.0f;
        }
        this.updateTransform();
    }

    public final void addRadius(float r) {
        this.setRadius(this.radius + r);
    }

    private void updateTransform() {
        this.transform.setIdentity();
        // Degrees to radians. Example: yaw 90, pitch 0, radius 15 puts the camera at (15, 0, 0).
        float yaw = (float)(this.yaw / 57.29577951308232);
        float pitch = (float)(this.pitch / 57.29577951308232);
        float cosp = (float)Math.cos(pitch);
        float x = this.radius * cosp * (float)Math.sin(yaw);
        float y = this.radius * (float)Math.sin(pitch);
        float z = this.radius * cosp * (float)Math.cos(yaw);
        this.transform.postTranslate(x, y, z);
        // postRotate takes degrees; yaw about Y then -pitch about X turn the camera's -Z view axis
        // toward the origin, e.g. along -X at yaw 90.
        this.transform.postRotate(this.yaw, 0.0f, 1.0f, 0.0f);
        this.transform.postRotate(-this.pitch, 1.0f, 0.0f, 0.0f);
    }

    protected final void setupGraphics(Graphics3D g3d) {
        g3d.setCamera(this.cam, this.transform);
        // Clearing first keeps repeated calls from stacking lights.
        g3d.resetLights();
        g3d.addLight(this.light, this.transform);
    }

    public final void load(XML_impl node) {
        String a = node.getAttribute("angle");
        String r = node.getAttribute("radius");
        // Expects angle as "yaw,pitch", e.g. "45,10"; a missing attribute or comma throws and all
        // three values fall back to 30, 30, 15. Pitch is not clamped here.
        try {
            int i = a.indexOf(",");
            this.yaw = Float.parseFloat(a.substring(0, i));
            this.pitch = Float.parseFloat(a.substring(i + 1, a.length()));
            this.radius = Float.parseFloat(r);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.yaw = this.pitch = 30.0f;
            this.radius = 15.0f;
        }
        this.updateTransform();
    }

    public final void reset() {
        this.setPreset((short)1);
        this.setRadius(15.0f);
    }

    private void setRadius(float r) {
        this.radius = r;
        this.updateTransform();
    }

    public final void setPreset(short preset) {
        // Presets 3 and 5 change only pitch; unknown values change nothing but still recompute;
        // radius is untouched.
        switch (preset) {
            case 1: {
                this.yaw = 30.0f;
                this.pitch = 30.0f;
                break;
            }
            case 2: {
                this.yaw = 90.0f;
                this.pitch = 0.0f;
                break;
            }
            case 6: {
                this.yaw = -90.0f;
                this.pitch = 0.0f;
                break;
            }
            case 3: {
                this.pitch = 90.0f;
                break;
            }
            case 5: {
                this.pitch = -90.0f;
                break;
            }
            case 4: {
                this.yaw = 0.0f;
                this.pitch = 0.0f;
                break;
            }
        }
        this.updateTransform();
    }

    public final XML_impl toXml() {
        XML_impl node = new XML_impl("viewport");
        node.setAttribute("angle", this.yaw + "," + this.pitch);
        node.setAttribute("radius", String.valueOf(this.radius));
        return node;
    }

    /**
     * Leaves cam, transform and light null, so the mutators, which all reach updateTransform, need
     * the other constructor.
     */
    public ParserAngRad() {
    }

    /**
     * Returns where the last match of pattern starts at or before from, or -1, by stepping back
     * through earlier copies of its first character. Example: "abcab", "ab", 4 gives 3. An empty
     * pattern throws.
     */
    public static int findLast(String text, String pattern, int from) {
        char ch = pattern.charAt(0);
        while ((from = text.lastIndexOf(ch, from)) != -1) {
            if (text.indexOf(pattern, from) == from) {
                return from;
            }
            --from;
        }
        return -1;
    }

    public static String replaceAllText(String text, String replace, String replaceWith) {
        int pos = text.length();
        StringBuffer sb = new StringBuffer(text);
        char[] replaceWithArray = replaceWith.toCharArray();
        // replacing from the end keeps earlier positions valid in the buffer
        while ((pos = ParserAngRad.findLast(text, replace, pos - replace.length())) != -1) {
            sb.delete(pos, pos + replace.length());
            sb.insert(pos, replaceWithArray);
        }
        return sb.toString();
    }
}
