// Stand-in for the game's text and style; toString() is the chat line.
package net.minecraft;
import java.util.function.UnaryOperator;
public class class_2561 {
    private final StringBuilder line;
    private class_2561(String text) { line = new StringBuilder(text); }
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public class_2561 method_10852(class_2561 sibling) { line.append(sibling); return this; }
    /**
     * The colour is dropped, so it never reaches the chat line, unlike the game's formatting.
     */
    public class_2561 method_27692(class_124 color) { return this; }
    public class_2561 method_27694(UnaryOperator<class_2561> style) { return style.apply(this); }
    public class_2561 method_10958(class_2558.class_10609 click) { line.append("<runs " + click.command() + ">"); return this; }
    public class_2561 method_10949(class_2568.class_10613 hover) { line.append("<hover: " + hover.text() + ">"); return this; }
    public String toString() { return line.toString(); }
}
