/*
 * Holds the display state of one calendar day: its date, whether it is today, whether it can be
 * selected, and whether it is selected. Only the selected flag can change after construction. The
 * date reference and the other two flags are fixed.
 */
package com.draremex.android.draremex.view;

import java.util.Date;

public class DayDescriptor {
  private final Date date;
  private boolean isSelected;
  private final boolean isToday;
  private final boolean isSelectable;

  public DayDescriptor(Date date, boolean isToday, boolean isSelectable, boolean isSelected) {

    this.date = date;
    this.isToday = isToday;
    this.isSelectable = isSelectable;
    this.isSelected = isSelected;
  }

  public Date getDate() {
    return date;
  }

  public boolean isSelected() {
    return isSelected;
  }

  /**
   * Changes only the flag and does not consult isSelectable, so a non-selectable day can still be
   * marked selected through this call.
   */
  public void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public boolean isToday() {
    return isToday;
  }

  public boolean isSelectable() {
    return isSelectable;
  }

  @Override
  public String toString() {
    return "DayDescriptor{" +
        "date=" +
        date +
        ", isSelected=" +
        isSelected +
        ", isToday=" +
        isToday +
        ", isSelectable=" +
        isSelectable +
        '}';
  }
}
