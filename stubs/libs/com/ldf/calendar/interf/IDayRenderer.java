// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.interf;

/**
 * Renders one day cell. The calendar copies the renderer it is given once per cell; the copies
 * must be views (see com.ldf.calendar.view.DayView).
 */
public interface IDayRenderer {

    /**
     * Shows the cell's current day and state.
     */
    void refreshContent();

    /**
     * A new renderer of the same kind, for another cell.
     */
    IDayRenderer copy();
}
