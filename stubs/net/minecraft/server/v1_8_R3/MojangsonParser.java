// Minecraft server API stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.regex.*;

public class MojangsonParser {
  // Reads {Key:"value",...} alone.
  public static NBTTagCompound parse(String tags) throws MojangsonParseException {
    String entry = "(\\w+):\"([^\"]*)\"";
    if (!tags.matches("\\{(" + entry + "(," + entry + ")*)?\\}")) {
      throw new MojangsonParseException();
    }
    NBTTagCompound compound = new NBTTagCompound();
    Matcher matcher = Pattern.compile(entry).matcher(tags);
    while (matcher.find()) {
      compound.put(matcher.group(1), matcher.group(2));
    }
    return compound;
  }
}
