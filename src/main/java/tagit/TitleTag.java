/*
 * A JSP tag that writes a fixed page title, adding the titleEnd attribute after a dash when it has
 * been set, and it never evaluates its body.
 */
package tagit;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class TitleTag extends TagSupport {
  
 String titleEnd=null;
 
  public int doStartTag() {
    try {
      JspWriter out = pageContext.getOut();
      out.print("<title> Webapplication tutoriaali ");
      if(titleEnd!=null){
         out.print("- "+titleEnd);
      }
      out.print("</title>");
    } catch (IOException ioe) {
      System.out.println("Error in ExampleTag: " + ioe);
    }
    return SKIP_BODY;
  }
  
  
  public void setTitleEnd(String jono){
    this.titleEnd=jono;
  }
  

}
