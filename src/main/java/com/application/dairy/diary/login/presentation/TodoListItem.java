/*
 * Holds one to-do row as an immutable value. number, disease, day and selectedTab are checked
 * non-null, while datalist, dosedue and dorneRa are not checked. equals compares all eight fields
 * in declaration order, treating two nulls as equal. hashCode mixes the same eight fields with
 * factor 31, so items equal by equals hash alike. The second constructor fills defaults from a bit
 * mask and delegates to the first.
 */
package com.application.dairy.diary.login.presentation;

import app.syvano.DorneRa;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TodoListItem {
  public final String number;
  public final String disease;
  public final List datalist;
  public final String dosedue;
  public final String day;
  public final DorneRa dorneRa;
  /**
   * An int compared directly in equals and added raw into the hash.
   */
  public final int index;
  public final String selectedTab;

  public TodoListItem(String number, String disease, List datalist, String dosedue, String day, DorneRa dorneRa, int index, String selectedTab) {
    // Only these four are checked. Datalist, dosedue and dorneRa may be passed as null.
    Intrinsics.checkNotNullParameter(number, "number");
    Intrinsics.checkNotNullParameter(disease, "disease");
    Intrinsics.checkNotNullParameter(day, "day");
    Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");

    this.number = number;
    this.disease = disease;
    this.datalist = datalist;
    this.dosedue = dosedue;
    this.day = day;
    this.dorneRa = dorneRa;
    this.index = index;
    this.selectedTab = selectedTab;
  }

  // Bits 0x20, 0x40 and 0x80 of defaultsMask replace the last three arguments with their defaults.
  public TodoListItem(String number, String disease, List datalist, String dosedue, String day, DorneRa dorneRa, int index, String selectedTab, int defaultsMask) {
    // For example, a mask of 0xA0 sets bits 0x20 and 0x80. dorneRa becomes null and selectedTab
    // the empty string, while the passed index is kept. Bits below 0x20 change nothing.
    this(number, disease, datalist, dosedue, day,
            (defaultsMask & 0x20) != 0 ? null : dorneRa,
            (defaultsMask & 0x40) != 0 ? 0 : index,
            (defaultsMask & 0x80) != 0 ? "" : selectedTab);
  }

  @Override
  public final String toString() {
    return "Todolist(number=" + this.number + ", disease=" + this.disease + ", datalist=" + this.datalist + ", dosedue=" + this.dosedue + ", day=" + this.day + ", dorneRa=" + this.dorneRa + ", index=" + this.index + ", selectedTab=" + this.selectedTab + ")";
  }

  @Override
  public final int hashCode() {
    // Only dorneRa has a null case here. Datalist and dosedue are dereferenced, so hashing
    // throws if either is null.
    int result = (((((((((((this.number.hashCode() * 31 + this.disease.hashCode()) * 31) + this.datalist.hashCode()) * 31) + this.dosedue.hashCode()) * 31) + this.day.hashCode()) * 31) + (this.dorneRa == null ? 0 : this.dorneRa.hashCode())) * 31) + this.index) * 31 + this.selectedTab.hashCode();
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    // The identity check returns true before any field is compared.
    if (this == other) {
      return true;
    } else if (!(other instanceof TodoListItem)) {
      return false;
    } else {
      TodoListItem todoListItem = (TodoListItem) other;
      if (!Intrinsics.areEqual(this.number, todoListItem.number)) {
        return false;
      } else if (!Intrinsics.areEqual(this.disease, todoListItem.disease)) {
        return false;
      } else if (!Intrinsics.areEqual(this.datalist, todoListItem.datalist)) {
        return false;
      } else if (!Intrinsics.areEqual(this.dosedue, todoListItem.dosedue)) {
        return false;
      } else if (!Intrinsics.areEqual(this.day, todoListItem.day)) {
        return false;
      } else if (!Intrinsics.areEqual(this.dorneRa, todoListItem.dorneRa)) {
        return false;
      } else if (this.index != todoListItem.index) {
        return false;
      } else {
        return Intrinsics.areEqual(this.selectedTab, todoListItem.selectedTab);
      }
    }
  }
}
