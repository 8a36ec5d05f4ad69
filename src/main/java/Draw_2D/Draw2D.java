/*
 * Swing component that fills a red rectangle each time it is repainted.
 */
package Draw_2D;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class Draw2D extends JComponent {
    @Override
    public void paintComponent(Graphics g){
        Graphics2D graphics2D =(Graphics2D) g;
        // Arguments are x, y, width and height, so the rectangle spans x 10 to 310 and y 10 to
        // 210.
        Rectangle rectangle = new Rectangle(10,10,300,200);
        graphics2D.setColor(Color.RED);
        graphics2D.fill(rectangle);
    }
}
