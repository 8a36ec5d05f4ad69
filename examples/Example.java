/*
 * Opens the Caculator and Draw2D panels each in its own window, then uses an anonymous Icat on the
 * main thread to read one console line and print it after the inherited name.
 */
import java.awt.Dimension;
import java.util.Scanner;

import javax.swing.JFrame;

import Draw_2D.Draw2D;
import cat.exam.Icat;

/**
 * Ví dụ: hiện Caculator và Draw2D trong hai window, và một Icat đọc một dòng từ console rồi in ra.
 * Chạy: java -cp target/classes examples/Example.java
 */
public class Example {
    public static void main(String[] args) {
        //window cho máy tính, đóng window thì đóng chương trình
        JFrame frameCaculator=new JFrame("Caculator");
        frameCaculator.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Caculator caculator=new Caculator();
        //các thành phần của Caculator chiếm 400x330
        caculator.setPreferredSize(new Dimension(400,330));
        frameCaculator.add(caculator);
        // pack sizes the window from the preferred size set just above.
        frameCaculator.pack();
        frameCaculator.setVisible(true);
        //window cho hình chữ nhật đỏ 300x200 tại (10,10)
        JFrame frameDraw=new JFrame("Draw2D");
        // No close operation is set, so closing this window only hides it; only the calculator
        // window ends the program.
        Draw2D draw2D=new Draw2D();
        // 320x220 fits the 300x200 rectangle at (10,10) with a 10-pixel margin to the right and
        // below: 10+300+10 = 320.
        draw2D.setPreferredSize(new Dimension(320,220));
        frameDraw.add(draw2D);
        frameDraw.pack();
        frameDraw.setVisible(true);
        //Icat: input đọc một dòng, show in tên chung "meo" với dòng đó
        Icat cat=new Icat() {
            private String line;
            @Override
            public void input() {
                line=new Scanner(System.in).nextLine();
            }
            @Override
            public void show() {
                System.out.println(name+" "+line);
            }
        };
        // input must run before show, or show prints null for the line.
        cat.input();
        cat.show();
    }
}
