/*
 * Immutable value made of a tile label, a navigation string and a completed flag, with value-based
 * equality, hashing and a readable toString.
 */
package com.application.dairy.diary.montlynumber.presentation;

public final class MonthOverview {
    public final String navigation;
    public final boolean completed;
    public final String tile;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthOverview)) {
            return false;
        }
        MonthOverview monthOverview = (MonthOverview) other;
        // Two instances are equal only when tile, completed and navigation all match.
        return vl.x_2.g(this.tile, monthOverview.tile) && this.completed == monthOverview.completed && vl.x_2.g(this.navigation, monthOverview.navigation);
    }

    @Override
    public final int hashCode() {
        // For example, with completed true the result is (tile hash × 31 + 1) × 31 + navigation
        // hash. Because both hashCode calls are direct, tile and navigation must be non-null here.
        return this.navigation.hashCode() + (((this.tile.hashCode() * 31) + (this.completed ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is "MNMonthOverview", not the class name.
        return "MNMonthOverview(tile=" + this.tile + ", completed=" + this.completed + ", navigation=" + this.navigation + ')';
    }

    /**
     * The parameter order is tile, navigation, completed, which differs from the order of the
     * field declarations.
     */
    public MonthOverview(String tile, String navigation, boolean completed) {
        this.tile = tile;
        this.completed = completed;
        this.navigation = navigation;
    }
}
