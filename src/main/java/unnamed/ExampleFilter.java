package unnamed;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/** This is a simple example of an HTTP Servlet Filter that adds attribute
 * alias for a servlet to access  
 *
 */
public final class ExampleFilter implements Filter {
 
  public void init(FilterConfig config) throws ServletException {
    System.out.println("ExampleFilter: init");
  }


  public void destroy() {
    System.out.println("ExampleFilter: destroy ");
  }


  public void doFilter(ServletRequest request, ServletResponse response,
                       FilterChain chain)
      throws ServletException, IOException {

    System.err.println("ExampleFilter: ennen doFilter()");
    request.setAttribute("alias", new String("jdbc:odbc:tutorUser"));
    chain.doFilter(request, response);
    System.err.println("---->ExampleFilter: jälkeen doFilter()<----");
   }

}
