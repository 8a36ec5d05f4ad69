/*
 * Paints Draw2D into an off-screen 400x300 image, with no window needed. It checks that exactly
 * the 300x200 area from (10,10) is red by probing the corners, the centre and the pixel just past
 * each edge.
 */
package Draw_2D;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Draw2DTest {
    @Test
    void paintsRedRectangle() {
        Draw2D draw2D = new Draw2D();
        draw2D.setSize(400, 300);
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        draw2D.paint(graphics);
        graphics.dispose();
        int red = Color.RED.getRGB();
        assertEquals(red, image.getRGB(10, 10));
        // The last red pixel is at 10+300-1 = 309 and 10+200-1 = 209.
        assertEquals(red, image.getRGB(309, 209));
        assertEquals(red, image.getRGB(160, 110));
        assertNotEquals(red, image.getRGB(9, 10));
        assertNotEquals(red, image.getRGB(10, 9));
        assertNotEquals(red, image.getRGB(310, 209));
        assertNotEquals(red, image.getRGB(309, 210));
    }
}
