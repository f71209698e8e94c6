/*
 * Records a warning in the server error log before any response, then tells the client it did so
 * unless normal_response returns -2.
 */
import java.io.IOException;

import netscape.server.base.Session;
import netscape.server.base.pblock;
import netscape.server.frame.Request;
import netscape.server.frame.errorLog;
import netscape.server.frame.http;

public class warnme
{
  public static int test(pblock pb, Session sn, Request rq)
  {
    errorLog.warn("warnme", sn, rq, "you have been warned");

    try
    {
      if(http.normal_response(sn, rq)==-2)
        return 0;

      sn.writeln("I recorded an error for you.");
      return 0;
    }
    catch(IOException e)
    {
      return -3;
    }
  }
}
