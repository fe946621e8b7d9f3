package me.pridelor.qSpawner;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;

/**
 * One shared instance serves all four command names registered in onEnable.
 */
public class cmd_qSpawner implements CommandExecutor { //Setup Command Interface

	private qSpawner plugin;
    public cmd_qSpawner(qSpawner instance) { //importing my main class to get methods and such from it
           plugin = instance;
    }
    
    /**
     * Only players can use GET or SET, because both act on the block the player is looking at. Any
     * other sender just gets the SET usage line. Returning false also lets Bukkit show the
     * command's usage text from the plugin description.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player; //Don't load player unless needed
        if(sender instanceof Player) {

            //================================ SET COMMAND ================================
            try {
            	// With no arguments, args[0] throws ArrayIndexOutOfBoundsException, and the catch
            	// below turns that into the GET/SET usage line.
            	if ((args[0].equalsIgnoreCase("SET"))) {
	                player = (Player)sender;
	                // This length check must come before the permission check, which reads
	                // args[1]. Otherwise a bare "SET" would fall into the generic catch and show
	                // the GET/SET usage instead of the mob list. The per-mob permission node uses
	                // the name exactly as typed, before setMob normalises it.
	                if (args.length < 2) { //Check if a mob name is given to set to
	                	player.sendMessage(ChatColor.LIGHT_PURPLE + "/QS SET " + ChatColor.RED + "[" + ChatColor.YELLOW + plugin.creatures + ChatColor.RED + "]");
	                	return false;
	                }
	                
	                //----------------------- PERMISSION CHECK ----
	                if (!player.hasPermission("qSpawner.*") && !player.hasPermission("qSpawner.set.*")
	                													&& !player.hasPermission("qSpawner.set." + (args[1])) && !player.isOp())  {
	                	player.sendMessage(ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
	                			ChatColor.RED + "Sorry You Don't Have Permission!");
	                	return false;
	                }
	                //----------------------- PERMISSION CHECK ----
	                
	                //Sending off to the setMob method
	                String sResult = setMob(player.getTargetBlock(plugin.transparentBlocks, 40), args[1], player);
	                
	                if (sResult == null) { //A return null means there was an uncaught error, so this will show just in case
	                	player.sendMessage(ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
	                			ChatColor.RED + "Unknown Error Has Ocurred!");
	                	return false;
	                } else { //The sResult should always be a message
	                	player.sendMessage(sResult);
	                	return true;
	                }
	                
            	//================================ GET COMMAND ================================
            	} else if (args[0].equalsIgnoreCase("GET")) {
            		player = (Player)sender;
	                //----------------------- PERMISSION CHECK ----
	                if (!player.hasPermission("qSpawner.*") && !player.hasPermission("qSpawner.get")
	                													&& !player.isOp())  {
	                	player.sendMessage(ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
	                			ChatColor.RED + "Sorry You Don't Have Permission!");
	                	return false;
	                } //----------------------- PERMISSION CHECK ----
	                
            		// In GET the permission check comes first, so a player without permission sees
            		// the denial even when extra arguments are given.
            		if (args.length > 1) { //This command takes no additional arguments
	                	player.sendMessage(ChatColor.LIGHT_PURPLE + "/QS GET");
	                	return false;
	                }
            		//Sending off to the getMob method
            		String gResult = getMob(player.getTargetBlock(plugin.transparentBlocks, 40), player);
            		
            		if (gResult == null) { //A return null means there was an uncaught error, so this will show just in case
	                	player.sendMessage(ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
	                			ChatColor.RED + "Unknown Error Has Ocurred!");
	                	return false;
	                } else { //The gResult should always be a message
	                	player.sendMessage(gResult);
	                	return true;
	                }
            		
            	} else {
            		//This command can only accept "GET" or "SET" as a first argument
            		player = (Player)sender;
            		player.sendMessage(ChatColor.LIGHT_PURPLE + "/QS [GET/SET]");
            		return false;
            	}
            
            } catch (Exception e) { //If there is no arguments, the command should help use for adequate use
            	// Reached by any unchecked exception thrown in the branches above, not only a
            	// missing first argument.
            	player = (Player)sender;
        		player.sendMessage(ChatColor.LIGHT_PURPLE + "/QS [GET/SET]");
        		return false;
			}
	        
        } else { //This will send the SET usage message if the user is not a player
        	sender.sendMessage(ChatColor.LIGHT_PURPLE + "/QS SET " + ChatColor.RED + "[" + ChatColor.YELLOW + plugin.creatures + ChatColor.RED + "]");
        	return false;
        }

    }
    
    //==============================================================
    //============================ Methods =========================
    //==============================================================
    String setMob(Block targetBlock, String type, Player player) {
		// The cast happens before the mob name is parsed. A non-spawner target therefore reports
		// "This isn't a Mob Spawner!" even when the name is also invalid. Any later exception,
		// including uCase failing on an empty name, gets the same message.
		try { //Try to get the target block to see if it's a Spawner or Not
			final CreatureSpawner theSpawner = (CreatureSpawner)targetBlock.getState();
			
			//----------------------- EXCEPTIONS ----
			if (type.equalsIgnoreCase("PigZombie")) { //Named With Out Spaces
				// uCase would flatten the inner capital ("cavespider" to "Cavespider"), so these
				// names are spelled out in full.
				type = "PigZombie";
			} else if (type.equalsIgnoreCase("CaveSpider")) { //Named With Out Spaces
				type = "CaveSpider";
			} else if (type.equalsIgnoreCase("MagmaCube")) { //Named With Out Spaces
				type = "MagmaCube";
			} else if (type.equalsIgnoreCase("MushroomCow")) { //Named With Out Spaces
				type = "MushroomCow";
			} else if (type.equalsIgnoreCase("EnderDragon")) { //Named With Out Spaces
				type = "EnderDragon";
			} //----------------------- EXCEPTIONS ----
			else {
				// Any casing becomes one leading capital, e.g. "cOW" to "Cow".
				type = plugin.uCase(type); //the rest of the creatures are follow the Upper-LowerCase standard
			}
			
			// A name fromName does not know gives null, which the next branch answers with the mob
			// list.
			final CreatureType ct = CreatureType.fromName(type); //this gets the String name and makes it to a CreatureType
			
			if (ct == null) { //Can't find a mob with the typed input
				return ChatColor.LIGHT_PURPLE + "/QS SET " + ChatColor.RED + "[" + ChatColor.YELLOW + plugin.creatures + ChatColor.RED + "]";
			} else { //Found the mob in the creature list
				theSpawner.setCreatureType(ct); //Set The Creature Spawner to CreatureType of value 'ct'
				// The reply shows the name fromName found plus "s", e.g. "cOW" becomes "Cows" and
				// "pigzombie" becomes "PigZombies".
				return ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
            			ChatColor.YELLOW + "The spawner has been changed to spawn " + ChatColor.GREEN + type + "s";
			}
			
		} catch(Exception e) { //If getState of targetBlock returns an error, then the block must not be a spawner
			return ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
        			ChatColor.RED + "This isn't a Mob Spawner!";
		}
	}

    /**
     * Uses the same spawner detection as setMob and reports the current creature type.
     */
    String getMob(Block targetBlock, Player player) {
		try { //Try to get the target block to see if it's a Spawner or Not
			final CreatureSpawner theSpawner = (CreatureSpawner) targetBlock.getState();
			final CreatureType ctype = theSpawner.getCreatureType(); //Gets reference to the CreatureType of the spawner
			// String concatenation never gives null; a null type would read as the text "null".
			String type = ("" + ctype).replace("_", ""); //Easiest way to get a CreatureType name is to make it a String, less the "_" between words
			
			//----------------------- EXCEPTIONS ----
			if (type.equalsIgnoreCase("PigZombie")) { //Named With Out Spaces
				type = "PigZombie";
			} else if (type.equalsIgnoreCase("CaveSpider")) { //Named With Out Spaces
				type = "CaveSpider";
			} else if (type.equalsIgnoreCase("MagmaCube")) { //Named With Out Spaces
				type = "MagmaCube";
			} else if (type.equalsIgnoreCase("MushroomCow")) { //Named With Out Spaces
				type = "MushroomCow";
			} else if (type.equalsIgnoreCase("EnderDragon")) { //Named With Out Spaces
				type = "EnderDragon";
			} //----------------------- EXCEPTIONS ----
			else {
				// The rest get one leading capital, e.g. "COW" to "Cow", and the reply adds "s".
				type = plugin.uCase(type);
			}
			
			if (type != null) { //Will always give a String if targetBlock is a Creature Spawner	
				return ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
            			ChatColor.YELLOW + "This spawner spawns " + ChatColor.GREEN + type + "s";
			} else {
				return ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
            			ChatColor.RED + "IDK Why, But It Returned 'null'";
			}
			
		} catch (Exception e) { //If getState of targetBlock returns an error, then the block must not be a spawner
			return ChatColor.LIGHT_PURPLE + "[" + plugin.getDescription().getName() + "] " + 
        			ChatColor.RED + "This isn't a Mob Spawner!";
		}	
	}
    
}
