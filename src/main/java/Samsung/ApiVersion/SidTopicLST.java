/*
 * Keeps SidCanvasList's drawing and keys and adds getListItem, which reads items directly, so an
 * index outside the array throws.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;

/**
 * The category list: a SidCanvasList that also gives the label of a row.
 */
public class SidTopicLST extends SidCanvasList {

    public SidTopicLST(VQuotation midlet, String title, String items[], Image icons[]) {
        super(midlet, title, items, icons);
    }

    public String getListItem(int index) {
        return items[index];
    }
}
