// Stand-in for the caijia selectpicture library: widget.LineItemDecoration, a line of a given
// size and colour between RecyclerView rows. Written from the app's callers (SearchActivity); it
// draws like the simpleitemdecoration stand-in of the same name.
package com.caijia.selectpicture.widget;

public class LineItemDecoration extends com.caijia.simpleitemdecoration.LineItemDecoration {

    public LineItemDecoration(int orientation, int size, int color) {
        super(orientation, size, color);
    }
}
