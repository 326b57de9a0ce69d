/*
 * Static helpers that build strings through concatenation or StringBuilder appends, optionally
 * send the result to a Logger or LogUtils, and compute a few small derived ints. Methods that take
 * a StringBuilder mutate it, and those that return a String return the builder's whole contents,
 * including anything it held before the call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

/**
 * Helpers for string concatenation, string building and logging of built strings.
 */
public class StringUtils {
    /**
     * For example, a builder holding "a=", with 5 and ";", becomes "a=5;" and that whole text is
     * returned.
     */
    public static String appendIntSuffix(StringBuilder sb, int value, String suffix){
        sb.append(value);sb.append(suffix);return sb.toString();}
    public static String appendObjectSuffix(StringBuilder sb, Object value, String suffix){
        sb.append(value);sb.append(suffix);return sb.toString();}
    public static String appendStringSuffix(StringBuilder sb, String a, String b){
        sb.append(a);sb.append(b);return sb.toString();}
    public static String appendBooleanSuffix(StringBuilder sb, boolean a, String b){
        sb.append(a);sb.append(b);return sb.toString();}

    /**
     * Java concatenation prints a null object as "null", so "id=" with null gives "id=null".
     */
    public static String concatObject(String prefix, Object obj){
	return prefix + obj;
    }
    
    public static String concatStrings(String a, String b){
	return a+b;
    }
    
    public static String concatInt(String prefix, int value) {
	return prefix + value;
    }
    
    public static String concatLong(String prefix, long value) {
	return prefix + value;
    }
    
    public static String concatObjectSuffix(String prefix, Object obj, String suffix){
	return prefix + obj + suffix;
    }
    
    /**
     * Evaluation runs left to right from a String, so d is appended as decimal text:
     * "x","y","z",7,"!" gives "xyz7!".
     */
    public static String concatFive(String a, String b, String c, int d, String e) {
	return a+b+c+d+e;
    }
    
    public static String concatThree(String a, String b, String c) {
	return a+b+c;
    }
    
    public static void logConcatTwo(String a, String b, String out) {
	// The argument order differs from the parameter order: out is passed first and the joined text
	// second.
	LogUtils.log(out, a+b);
    }
    
    public static void logConcatInt(String prefix, int value, String out) {
	LogUtils.log(out, prefix+value);
    }
    
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String a) {
	sb.append(parser.getPositionDescription());sb.append(a); return sb.toString();
    }
    
    public static String appendRecyclerState(RecyclerView rv, StringBuilder sb) {
	// The appended text begins with a space, so it can follow existing text in the builder.
	sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());return sb.toString();
    }
    
    public static void appendAndLogWarning(StringBuilder sb, Object crap, Logger log) {
	// The whole builder is logged at WARNING, not just the appended value.
	sb.append(crap);log.warning(sb.toString());
    }
    
    public static void logWarning(String a, Object b, Logger log) {
	log.warning(a + b);
    }
    
    public static void logFine(String a, Object b, Logger log) {
	log.fine(a + b);
    }
    
    public static void appendAndLogFine(StringBuilder sb, Object crap, Logger log) {
	// Same as appendAndLogWarning but at FINE level, so it is dropped unless the logger allows
	// FINE.
	sb.append(crap);log.fine(sb.toString());
    }
    
    public static void appendThree(StringBuilder sb, String a, String b, String c) {
	sb.append(a);sb.append(b);sb.append(c);
    }
    
    public static void appendRangeFormat(int a, int b, StringBuilder sb, String c) {
	// Appends the range text from RangeFormatter.format(a, b) and then the suffix c.
	sb.append(RangeFormatter.format(a, b));sb.append(c);
    }
    
    public static void concatIgnored(String a, Object b) {
	String ignored = a+b; // result is not used
    }
    
    public static String appendClassName(Class x, StringBuilder sb, String y) {
	// getName gives the binary name, so nested classes appear with a '$' separator.
	sb.append(x.getName());sb.append(y);return sb.toString();
    }
    
    public static String appendObjectClassName(Object x, StringBuilder sb, String y) {
	// A null x throws NullPointerException at getClass.
	sb.append(x.getClass().getName());sb.append(y);return sb.toString();
    }
    
    public static String formatRange(int a, int b) {
	return RangeFormatter.format(a, b);
    }
    
    public static StringBuilder buildConcatObject(String a, Object b, String c) {
	return new StringBuilder().append(a).append(b).append(c);
    }
    
    public static StringBuilder buildConcatStrings(String a, String b) {
	return new StringBuilder().append(a).append(b);
    }
    
    public static StringBuilder buildConcatThree(String a, String b, String c) {
	return new StringBuilder().append(a).append(b).append(c);
    }
    
    public static StringBuilder newBuilder(String a) {
	return new StringBuilder().append(a);
    }
    
    public static StringBuilder newBuilderWithParts(String a, int b, String c) {
	return new StringBuilder().append(a).append(b).append(c);
    }
    
    /**
     * int arithmetic wraps on overflow. "a" hashes to 97, so hashScaled("a", 3, 2) is (97+3)*2 =
     * 200.
     */
    public static int hashScaled(String a, int b, int c) {
	return (a.hashCode()+b) * c;
    }
    
    /**
     * A three-element list with b=4 and c=1 gives 13.
     */
    public static int sizeScaled(List a, int b, int c) {
	return a.size()*b+c;
    }

    public static int lengthWithOffset(Object obj, int b) {
	// String.valueOf turns null into "null", so a null obj with b=1 gives 5.
	return String.valueOf(obj).length() + b; 
    }

    public static LinearLayout.LayoutParams addViewWithParams(LinearLayout a, View b, ViewGroup.LayoutParams c, int w, int h)
    {
        a.addView(b, c);
        // The returned params are new and are not attached to b or to any other view.
        return new LinearLayout.LayoutParams(w, h);
    }
}
