/*
 * Holds one public constant, Theme, a one-element int array.
 */
package app.ui.theme;

public abstract class ThemeIds {
    public static final int[] Theme = {2130968963};
}
