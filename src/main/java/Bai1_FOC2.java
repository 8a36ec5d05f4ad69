import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Text editor frame. Save writes the text to a chosen file and the background color to a fixed
 * color file, and Open reads that color file back.
 */
public class Bai1_FOC2 extends JFrame {
    public Bai1_FOC2(){
        //set kích thước cho window
        setSize(800,500);
        //bổ đong chương trình khi đống window
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        //căn cho window hiển thị chính chính giữa màn hình
        setLocationRelativeTo(null);
        //cho tiêu đề window
        setTitle("hello");
        //tạo menu
        JMenu menuFile=new JMenu("File");
        JMenu menuFormat=new JMenu("Format");
        //tạo menu bar
        JMenuBar menuBar=new JMenuBar();
        //tạo menu item
        JMenuItem menuOpen=new JMenuItem("Open");
        JMenuItem menuSave=new JMenuItem("save");
        JMenuItem menuExit=new JMenuItem("Exit");
        JMenuItem menuColor=new JMenuItem("Change Color");
        JMenuItem menuFontColor=new JMenuItem("Change FontColor");
        //add các thành phần lại với nhau
        menuFile.add(menuOpen);
        menuFile.addSeparator();
        menuFile.add(menuSave);
        menuFile.addSeparator();
        menuFile.add(menuExit);
        menuFormat.add(menuColor);
        menuFormat.addSeparator();
        menuFormat.add(menuFontColor);
        menuBar.add(menuFile);
        menuBar.add(menuFormat);
        //set nó cho các thành phần chứa sẫn trong window
        setJMenuBar(menuBar);
        //tạo textArea
        JTextArea textArea=new JTextArea();
        //tạo 1 thanh cuộn
        JScrollPane scrollPane=new JScrollPane(textArea);

        //add 1 thanh cuộn cho content window
        getContentPane().add(scrollPane);
        //tạo ActionListener
        ActionListener actionListener=new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(e.getSource()==menuOpen) {
                    JFileChooser fileChooser = new JFileChooser();

                    int result= fileChooser.showOpenDialog(null);
                    if(result==JFileChooser.APPROVE_OPTION){
                        String fileName=fileChooser.getSelectedFile().getAbsolutePath();

                        try{
                            // The whole file is read into memory and decoded as UTF-8.
                            String content=new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);

                            textArea.setText(content);
                            //hiện thông báo ra trên màn hình
                            JOptionPane.showConfirmDialog(null,"bạn vừa Open một file","Thông báo",JOptionPane.DEFAULT_OPTION);
                            // The color file is read after the chosen file. If it is missing or
                            // unreadable, the IOException leaves the file loaded and the
                            // background unchanged.
                            File colorFile=new File("D:\\ty.txt");
                            Scanner scannerColor=new Scanner(colorFile);
                            String colorLine=scannerColor.nextLine();
                            scannerColor.close();
                            //tách chuỗi màu theo dấu ;
                            String[] colorParts=colorLine.split(";");
                            int red= Integer.parseInt(colorParts[1]);
                            int green=Integer.parseInt(colorParts[2]);
                            int blue=Integer.parseInt(colorParts[3]);
                            // The background is set last, after the chosen file is loaded.
                            textArea.setBackground(new Color(red,green,blue));
                        }catch (IOException ex){
                            ex.printStackTrace();
                        }
                    }
                }
                //SỰ kiệnn cho menu save
                else if(e.getSource()==menuSave){
                    //tạo 1 JFileChooser
                    JFileChooser fileChooser=new JFileChooser();
                    //show chooser
                    int result=fileChooser.showSaveDialog(null);
                    //check có nhấn vào nut Save hay không
                    if(result==JFileChooser.APPROVE_OPTION){
                        // Color.toString gives e.g. "java.awt.Color[r=255,g=200,b=0]", and the
                        // class name holds no digits.
                        String color= String.valueOf(textArea.getBackground());
                        //tách thành dãy các ký tự gồm số và ;;
                        color = color.replaceAll("[^0-9]", " ");
                        // Each run of spaces becomes one ';', e.g. ";255;200;0;", which is the
                        // form Open splits.
                        String colorLine = color.replaceAll("\\s+", ";");
                        File f=fileChooser.getSelectedFile();
                        // FileWriter creates the file or truncates an existing one; both are
                        // closed even when a write fails.
                        try (FileWriter fileWriter=new FileWriter(f);
                             FileWriter colorWriter=new FileWriter("D:\\ty.txt")) {
                            colorWriter.write(colorLine);
                            String text= textArea.getText();
                            fileWriter.write(text);
                            //đóng lại để đảm bảo có thể ghi trong file
                            fileWriter.close();
                            colorWriter.close();
                            JOptionPane.showConfirmDialog(null,"Save thành công","Thông Báo",JOptionPane.DEFAULT_OPTION);
                        }catch (IOException e1){
                            JOptionPane.showConfirmDialog(null,"Save không thành công: "+e1.getMessage(),"Thông Báo",JOptionPane.DEFAULT_OPTION);
                        }
                    }
                }
                //sự kiwnj cho exit
                else if(e.getSource()==menuExit){
                    //thong báo cho menu Exit
                    int result=JOptionPane.showConfirmDialog(null,"Bạn Có Muốn Thoát Không","Thong báo",JOptionPane.OK_CANCEL_OPTION);
                    if(result==JOptionPane.OK_OPTION){
                        System.exit(0);
                    }
                }
                //sư kiwjej cho color
                else if(e.getSource()==menuColor) {
                    // showDialog returns null when the dialog is cancelled.
                    Color color=JColorChooser.showDialog(null,"vui lòng chọn",textArea.getBackground());
                    if(color!=null){
                        textArea.setBackground(color);
                    }
                }else if(e.getSource()==menuFontColor){
                    // set font
                    Font font=new Font("",Font.BOLD,20);
                    // The bold 20pt font is applied before the color dialog opens, so it is set
                    // even if the dialog is cancelled.
                    textArea.setFont(font);
                    //sự kiuenj cho font color
                    Color fontColor=JColorChooser.showDialog(null,"vui lòng chọn",textArea.getForeground());
                    if(fontColor!=null){
                        textArea.setForeground(fontColor);
                    }
                }
            }
        };

        // One listener serves all items and tells them apart by event source identity.
        menuOpen.addActionListener(actionListener);
        menuExit.addActionListener(actionListener);
        menuColor.addActionListener(actionListener);
        menuFontColor.addActionListener(actionListener);
        menuSave.addActionListener(actionListener);
    }
    public static void main(String[] args) {
        Bai1_FOC2 bai1_foc2=new Bai1_FOC2();
        bai1_foc2.setVisible(true);
    }
}
