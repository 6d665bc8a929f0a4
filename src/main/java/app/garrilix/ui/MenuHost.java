package app.garrilix.ui;

/**
 * The activity that hosts the menu grid; the grid's clicks are handed to it.
 */
public interface MenuHost {
}
