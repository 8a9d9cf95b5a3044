/*
 * Parses an XML resource of states, variants and constraint sets for one ConstraintLayout into two
 * id-keyed maps. The constructor walks the pull parser over start tags. Each State tag becomes a
 * State stored by its stateId, and each Variant tag is attached to the most recent State. Each
 * ConstraintSet tag goes to parseConstraintSet, which loads a ConstraintSet and stores it under
 * the id taken from its id attribute. Variant.matches then tests a width and height against a
 * variant's optional bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public final class ConstraintStateLoader {
    public final ConstraintLayout layout;
    /**
     * Keyed by the id worked out in parseConstraintSet; a later set with the same id replaces the
     * earlier one.
     */
    public final SparseArray<ConstraintSet> constraintSets;
    /**
     * Keyed by stateId; a State with a repeated id replaces the earlier entry in the map.
     */
    public final SparseArray<State> states;
    public int currentSetId;
    public int currentStateId;

    public ConstraintStateLoader(Context context, ConstraintLayout layout, int i) {
        // -1 means no state or set has been chosen, and nothing in this class changes either value
        // after construction.
        this.currentStateId = -1;
        this.currentSetId = -1;
        this.states = new SparseArray<>();
        this.constraintSets = new SparseArray<>();
        this.layout = layout;
        XmlResourceParser xml = context.getResources().getXml(i);
        try {
            int eventType = xml.getEventType();
            State currentState = null;
            // In XmlPullParser, event 1 is END_DOCUMENT and event 2 is START_TAG, so every start
            // tag in the document is visited once, in order.
            while (eventType != 1) {
                if (eventType == 2) {
                    String name = xml.getName();
                    switch (name) {
                        case "Variant":
                            Variant variant = new Variant(context, xml);
                            // A Variant belongs to the State tag read before it; one that appears
                            // before any State is dropped.
                            if (currentState != null) currentState.variants.add(variant);
                            break;
                        case "State":
                            State state = new State(context, xml);
                            currentState = state;
                            this.states.put(state.stateId, state);
                            break;
                        case "ConstraintSet":
                            this.parseConstraintSet(context, xml);
                            break;
                        case "StateSet":
                            // Ignore
                            break;
                        case "layoutDescription":
                            // Ignore
                            break;
                        default:
                            // Ignore
                    }
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Ignore
        }
    }

    public final void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName == null || attributeValue == null) {
                continue;
            }
            if ("id".equals(attributeName)) {
                int idValue = -1;
                if (attributeValue.contains("/")) {
                    String idString = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    idValue = context.getResources().getIdentifier(idString, "id", context.getPackageName());
                }
                int id = idValue;
                if (idValue == -1) {
                    if (attributeValue.length() > 1) {
                        id = Integer.parseInt(attributeValue.substring(1));
                    }
                }
                int constraintId = id;
                // The set is loaded at the first id attribute and the method returns there, so
                // attributes after it are not examined.
                constraintSet.load(context, parser);
                this.constraintSets.put(constraintId, constraintSet);
                return;
            }
        }
    }

    /**
     * One State tag, holding its id, an optional ConstraintSet cloned from a referenced layout,
     * and the Variants read after it.
     */
    public static final class State {
        public final ArrayList<Variant> variants = new ArrayList();
        public ConstraintSet constraintSet;
        public int layoutId;
        public int stateId;

        public State(Context context, XmlResourceParser parser) {
            this.layoutId = -1;
            TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE);
            int indexCount = typedArray.getIndexCount();

            for (int i = 0; i < indexCount; i++) {
                int attr = typedArray.getIndex(i);
                // getIndex gives the position within StyleableAttrs.STATE, so 0 is its first
                // attribute and 1 its second.
                if (attr == 0) {
                    this.stateId = typedArray.getResourceId(attr, this.stateId);
                } else if (attr == 1) {
                    this.layoutId = typedArray.getResourceId(attr, this.layoutId);

                    // A constraint set is built only when the reference is a layout resource; any
                    // other type leaves constraintSet null.
                    String type = context.getResources().getResourceTypeName(this.layoutId);
                    context.getResources().getResourceName(this.layoutId);
                    if ("layout".equals(type)) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        // The layout is inflated with no parent only so its constraints can be
                        // cloned; the cast requires the layout's root to be a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null);
                        constraintSet.clone(constraintLayout);
                        this.constraintSet = constraintSet;
                    }
                }
            }

            typedArray.recycle();
        }
    }

    /**
     * Optional size bounds plus the constraints to use within them; NaN marks a bound that was not
     * given.
     */
    public static final class Variant {
        public float maxHeight;
        public float maxWidth;
        public float minHeight;
        public float minWidth;
        public int constraintSetId;
        public ConstraintSet constraintSet;

        public Variant(Context context, XmlResourceParser parser) {
            this.minHeight = Float.NaN;
            this.minWidth = Float.NaN;
            this.maxHeight = Float.NaN;
            this.maxWidth = Float.NaN;
            this.constraintSetId = -1;
            TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.VARIANT);
            int indexCount = typedArray.getIndexCount();

            for (int i = 0; i < indexCount; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == 0) {
                    // As in State, only a layout resource is inflated and cloned; otherwise
                    // constraintSet stays null while constraintSetId keeps the id.
                    this.constraintSetId = typedArray.getResourceId(attr, this.constraintSetId);
                    String type = context.getResources().getResourceTypeName(this.constraintSetId);
                    context.getResources().getResourceName(this.constraintSetId);
                    if ("layout".equals(type)) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintSetId, null);
                        constraintSet.clone(constraintLayout);
                        this.constraintSet = constraintSet;
                    }
                } else if (attr == 1) {
                    // getDimension converts the attribute to a pixel value as a float.
                    this.maxHeight = typedArray.getDimension(attr, this.maxHeight);
                } else if (attr == 2) {
                    this.minHeight = typedArray.getDimension(attr, this.minHeight);
                } else if (attr == 3) {
                    this.maxWidth = typedArray.getDimension(attr, this.maxWidth);
                } else if (attr == 4) {
                    this.minWidth = typedArray.getDimension(attr, this.minWidth);
                }
            }

            typedArray.recycle();
        }

        /**
         * Bounds are inclusive, and each unset one is skipped. With minWidth 600 and the rest NaN,
         * width 480 fails, while width 600 or 800 passes whatever the height.
         */
        public final boolean matches(float width, float height) {
            if (!Float.isNaN(this.minWidth) && width < this.minWidth) {
                return false;
            }

            if (!Float.isNaN(this.minHeight) && height < this.minHeight) {
                return false;
            }

            if (!Float.isNaN(this.maxWidth) && width > this.maxWidth) {
                return false;
            }

            if (!Float.isNaN(this.maxHeight) && height > this.maxHeight) {
                return false;
            }

            return true;
        }
    }
}
